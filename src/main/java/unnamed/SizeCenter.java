package unnamed;

/** Size helpers on packed float pairs. */
public final class SizeCenter {
    private SizeCenter() {
    }

    /** The centre of a size: half its width and half its height. */
    public static long o(long size) {
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
