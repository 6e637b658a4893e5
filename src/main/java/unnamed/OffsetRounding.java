package unnamed;

/**
 * Rounds a packed float offset to a packed integer offset.
 */
public final class OffsetRounding {
    private OffsetRounding() {
    }

    public static long v(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
