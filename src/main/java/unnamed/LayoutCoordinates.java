package unnamed;

/**
 * Where a laid-out element is: its parent, packed size, whether it is attached, and positions and
 * boxes relative to other coordinates, the root and the window.
 */
public interface LayoutCoordinates {
    LayoutCoordinates getParentCoordinates();

    long getPackedSize();

    boolean isAttached();

    long localPositionOf(LayoutCoordinates source, long relativeToSource);

    long localPositionFrom(LayoutCoordinates source, long relativeToSource);

    BoundsRect localBoundingBoxOf(LayoutCoordinates source, boolean clipBounds);

    long localToRoot(long relativeToLocal);

    long localToWindow(long relativeToLocal);
}
