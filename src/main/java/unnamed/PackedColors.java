package unnamed;

/**
 * Packed colours: black (b), a colour with another alpha, and equality.
 */
public final class PackedColors {
    public static final long b = 0xff00000000000000L;

    private PackedColors() {
    }

    /** The colour with its alpha replaced (0..1). */
    public static long b(long color, float alpha) {
        if ((color & 0x3fL) == 0L) {
            long a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
            return (color & 0x00ffffffffffffffL) | (a << 56);
        }
        long a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 1023.0f);
        return (color & ~(0x3ffL << 6)) | (a << 6);
    }

    public static boolean c(long first, long second) {
        return first == second;
    }
}
