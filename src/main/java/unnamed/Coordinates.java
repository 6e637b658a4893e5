package unnamed;

/**
 * Where a laid-out element is: its parent, its packed size, the box of another element inside it,
 * and its positions in window coordinates.
 */
public interface Coordinates {
    Coordinates getParentCoordinates();

    long getSize();

    Bounds boundingBoxOf(Coordinates child, boolean clipBounds);

    long toWindow(long position);
}
