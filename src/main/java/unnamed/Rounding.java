package unnamed;

/** Rounds offsets of two floats to offsets of two ints. */
public final class Rounding {
    private Rounding() {
    }

    public static long round(long offset) {
        int x = Math.round(OffsetMath.x(offset));
        int y = Math.round(OffsetMath.y(offset));
        return (long) x << 32 | y & 0xffffffffL;
    }
}
