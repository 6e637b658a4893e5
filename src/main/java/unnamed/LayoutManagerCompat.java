package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list layout manager (RecyclerView's) with the edges its bounds checks read: the parent's start
 * (left padding), its end (totalSize, the width, less the right padding) and the decorated edges
 * of a child.
 */
public abstract class LayoutManagerCompat extends RecyclerView.LayoutManager {
    public int totalSize;

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        totalSize = getWidth();
    }

    public int getFirstVisiblePosition() {
        return getPaddingLeft();
    }

    public int getVisibleSize() {
        return getPaddingRight();
    }

    public View getChild(int index) {
        return getChildAt(index);
    }

    /** The left edge of the child with its decorations (margins excluded). */
    public static int getDecoratedStart(View view) {
        return decoratedBounds(view).left + margins(view).leftMargin;
    }

    /** The right edge of the child with its decorations (margins excluded). */
    public static int getDecoratedEnd(View view) {
        return decoratedBounds(view).right - margins(view).rightMargin;
    }

    private static Rect decoratedBounds(View view) {
        Rect bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        if (view.getParent() instanceof RecyclerView) {
            ((RecyclerView) view.getParent()).getDecoratedBoundsWithMargins(view, bounds);
        }
        return bounds;
    }

    private static ViewGroup.MarginLayoutParams margins(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params
                : new ViewGroup.MarginLayoutParams(0, 0);
    }
}
