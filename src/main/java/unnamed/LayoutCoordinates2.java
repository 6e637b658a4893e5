package unnamed;

/** Layout coordinates: r maps a local position to the root, k gives the size, b requests a new placement. */
public interface LayoutCoordinates2 {
    long r(long position);

    long k();

    void b();
}
