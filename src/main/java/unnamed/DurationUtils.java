package unnamed;

/**
 * Compares packed two-float values (positions, offsets).
 */
public final class DurationUtils {
    private DurationUtils() {
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
