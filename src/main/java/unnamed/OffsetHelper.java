package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The vertical bounds of a list and its children: the children's top and bottom, the list's
 * padding and height.
 */
public final class OffsetHelper {
    public final ViewGroup parent;
    public int height;

    public OffsetHelper(ViewGroup parent) {
        this.parent = parent;
        this.height = parent.getHeight();
    }

    public static int topOf(View view) {
        return view.getTop();
    }

    public static int bottomOf(View view) {
        return view.getBottom();
    }

    public int startPadding() {
        return parent.getPaddingTop();
    }

    public int endPadding() {
        return parent.getPaddingBottom();
    }

    public View getChildAt(int index) {
        return parent.getChildAt(index);
    }
}
