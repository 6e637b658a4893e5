package unnamed;

/**
 * Range helpers: i clamps a value into bounds, v is the range from start up to end.
 */
public final class RangeHelpers {
    private RangeHelpers() {
    }

    public static int i(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static IntegerRange v(int start, int end) {
        return end <= Integer.MIN_VALUE ? new IntegerRange(1, 0, 1) : new IntegerRange(start, end - 1, 1);
    }
}
