package unnamed;

/**
 * Something measured and ready to be placed: its size in pixels and the positions of its
 * alignment lines.
 */
public abstract class k13 {
    public int width;
    public int height;

    /** The position of the alignment line, or Integer.MIN_VALUE when it has none. */
    public abstract int measure(LineKey line);
}
