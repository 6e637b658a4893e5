package unnamed;

/**
 * Options of a codec: its mode, two switches and two limits.
 */
public final class CodecOptions {
    public final int mode;
    public final boolean first;
    public final boolean second;
    public final int minimum;
    public final int maximum;

    public CodecOptions(int mode, boolean first, boolean second, int minimum, int maximum) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.minimum = minimum;
        this.maximum = maximum;
    }
}
