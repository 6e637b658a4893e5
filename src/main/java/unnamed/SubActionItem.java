package unnamed;

import android.view.View;

/** One item of the floating menu: its view, size, and top-left position once laid on the arc. */
public final class SubActionItem {
    public final View view;
    public final int width;
    public final int height;
    public int x;
    public int y;

    public SubActionItem(View view, int width, int height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }
}
