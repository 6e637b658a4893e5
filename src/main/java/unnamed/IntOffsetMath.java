package unnamed;

/**
 * Sums and differences of integer offsets packed in longs (x high, y low).
 */
public final class IntOffsetMath {
    private IntOffsetMath() {
    }

    public static long plus(long first, long second) {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static long minus(long first, long second) {
        return IntOffsetValue.subtract(first, second);
    }
}
