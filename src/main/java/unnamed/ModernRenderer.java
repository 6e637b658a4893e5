package unnamed;

import android.graphics.RenderNode;

/**
 * A drawing layer backed by a RenderNode (Android 10 and later).
 */
public final class ModernRenderer extends Renderer {
    public final RenderNode node = new RenderNode("graphicsLayer");

    @Override
    public final void discard() {
        this.node.discardDisplayList();
    }
}
