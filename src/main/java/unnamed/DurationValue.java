package unnamed;

/**
 * A duration in milliseconds; DEFAULT is 300.
 */
public final class DurationValue {
    public static final DurationValue DEFAULT = new DurationValue(300L);

    public final long value;

    public DurationValue(long value) {
        this.value = value;
    }
}
