/*
 * Adds and subtracts offsets stored as two float bit patterns in one long, with x in the high 32
 * bits and y in the low 32. For example, plus of (1, 2) and (3, 4) unpacks both, adds per axis and
 * repacks (4, 6).
 */
package unnamed;

/** Arithmetic on offsets packed as two floats (x high, y low). */
public final class OffsetMath {
    private OffsetMath() {
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    static long pack(float x, float y) {
        // The mask is needed because a negative y has its sign bit set, and widening it to long
        // would sign-extend over x's bits.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
