package unnamed;

import android.view.View;

/**
 * A drawing layer drawn by its own view in the host's overlay.
 */
public final class FallbackRenderer extends Renderer {
    public final NoLayoutViewGroup overlay;
    public final View view;

    public FallbackRenderer(NoLayoutViewGroup overlay) {
        this.overlay = overlay;
        this.view = new View(overlay.getContext());
        overlay.addView(this.view);
    }

    @Override
    public final void discard() {
        this.overlay.removeView(this.view);
    }
}
