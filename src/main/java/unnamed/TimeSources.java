package unnamed;

/**
 * The clock requests are stamped with.
 */
public final class TimeSources {
    private static final TimeSource SYSTEM = System::currentTimeMillis;

    private TimeSources() {
    }

    public static TimeSource current() {
        return SYSTEM;
    }
}
