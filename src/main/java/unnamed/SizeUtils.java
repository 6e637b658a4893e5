/*
 * Compares packed sizes bit for bit and prints them. Exactly one packed value prints as
 * Size.Unspecified; any other prints its two floats.
 */
package unnamed;

/** Packed sizes (width float high, height float low). */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean sizeEquals(long a, long b) {
        return a == b;
    }

    public static String sizeToString(long size) {
        if (size == 0x7fc000007fc00000L) {
            return "Size.Unspecified";
        }
        return "Size(" + Float.intBitsToFloat((int) (size >> 32)) + ", " + Float.intBitsToFloat((int) (size & 0xffffffffL)) + ")";
    }
}
