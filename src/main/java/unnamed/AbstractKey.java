package unnamed;

/**
 * A key; also converts packed integer sizes to packed float sizes.
 */
public abstract class AbstractKey {

    /** The size with the two ints of an integer size (width high, height low) as floats. */
    public static long z(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
