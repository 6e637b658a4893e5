package unnamed;

/**
 * An integer offset packed in a long: x in the high 32 bits, y in the low 32 bits.
 */
public final class IntOffsetValue {
    public final long value;

    public IntOffsetValue(long value) {
        this.value = value;
    }

    public static long subtract(long first, long second) {
        int x = (int) (first >> 32) - (int) (second >> 32);
        int y = (int) first - (int) second;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
