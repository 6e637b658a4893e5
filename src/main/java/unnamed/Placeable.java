package unnamed;

/**
 * Something measured and ready to be placed: its size in pixels and the positions of its
 * alignment lines; it is also the scope its own measure result is made in. placeAt puts it at a
 * packed position (x high, y low) and z-index.
 */
public abstract class Placeable extends MeasureResultScope {
    public int width;
    public int height;
    public long position;
    public float zIndex;

    /** The position of the alignment line, or Integer.MIN_VALUE when it has none. */
    public abstract int measure(LineKey line);

    public void placeAt(long position, float zIndex) {
        this.position = position;
        this.zIndex = zIndex;
    }
}
