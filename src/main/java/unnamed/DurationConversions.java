package unnamed;

/**
 * Turns a value of a unit into a duration in milliseconds.
 */
public final class DurationConversions {
    private DurationConversions() {
    }

    public static long toDuration(int value, DurationUnit unit) {
        return unit.timeUnit.toMillis(value);
    }
}
