package unnamed;

import android.view.View;

/** The padding a view had before insets were added to it. */
public final class ViewPaddingState {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ViewPaddingState(View view) {
        this.left = view.getPaddingLeft();
        this.top = view.getPaddingTop();
        this.right = view.getPaddingRight();
        this.bottom = view.getPaddingBottom();
    }
}
