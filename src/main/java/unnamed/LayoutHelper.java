package unnamed;

import android.view.View;

/**
 * The bounds check of a layout manager's children along one axis: the children, their decorated
 * edges and the parent's start and end.
 */
public interface LayoutHelper {
    View getChildAt(int index);

    int getCurrentPosition();

    int getScrollRange();

    int getDecoratedLeft(View view);

    int getDecoratedRight(View view);
}
