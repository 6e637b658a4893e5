package unnamed;

/**
 * Range builders.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** The range from start up to, not including, end. */
    public static IntSpan until(int start, int end) {
        return end <= Integer.MIN_VALUE ? IntSpan.EMPTY : new IntSpan(start, end - 1, 1);
    }
}
