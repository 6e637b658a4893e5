/*
 * Compares two packed longs by plain bit equality, with no unpacking.
 */
package unnamed;

/** Compares packed values. */
public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
