package unnamed;

import android.view.View;

/**
 * The bounds a list checks its children against: a child's start and end, the parent's start
 * (getCount) and end, and the children.
 */
public interface ScrollOffsets {
    int getLeftOffset(View view);

    int getCount();

    int getRightOffset(View view);

    View getChildView(int index);

    int getParentEnd();
}
