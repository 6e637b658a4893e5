package unnamed;

import android.view.View;
import android.view.View.MeasureSpec;

/**
 * The bounds check of a layout manager's children along one axis: the children, their decorated
 * edges and the parent's start and end. As the scope of a layout, it also measures and places
 * its placeables: sizes from layout-params sizes, positions and z-indexes.
 */
public interface LayoutHelper {
    View getChildAt(int index);

    int getCurrentPosition();

    int getScrollRange();

    int getDecoratedLeft(View view);

    int getDecoratedRight(View view);

    /** The measure spec of a layout-params size: exact for a size, unbounded for match or wrap. */
    default int toConstraint(int size) {
        return size >= 0 ? MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    /** Exact specs fix the placeable's size; unbounded ones keep what it measured. */
    static void measure(LayoutHelper scope, Placeable placeable, int widthSpec, int heightSpec) {
        if (MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY) {
            placeable.width = MeasureSpec.getSize(widthSpec);
        }
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY) {
            placeable.height = MeasureSpec.getSize(heightSpec);
        }
    }

    static void place(LayoutHelper scope, Placeable placeable, long position) {
        placeable.placeAt(position, 0f);
    }

    static void place(LayoutHelper scope, Placeable placeable, float zIndex) {
        placeable.placeAt(0L, zIndex);
    }
}
