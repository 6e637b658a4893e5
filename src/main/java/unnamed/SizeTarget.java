package unnamed;

/**
 * A measured child of a layout and where it was placed.
 */
public final class SizeTarget {
    public final int width;
    public final int height;
    public int x;
    public int y;

    public SizeTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
