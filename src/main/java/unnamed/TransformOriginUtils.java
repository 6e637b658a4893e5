package unnamed;

/** Transform origins packed as two float fractions (x high, y low); DEFAULT is the centre. */
public final class TransformOriginUtils {
    public static final long DEFAULT = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xffffffffL;

    private TransformOriginUtils() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static String format(long origin) {
        return "TransformOrigin(packedValue=" + origin + ")";
    }
}
