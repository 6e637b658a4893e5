package unnamed;

/**
 * Builds time spans in Kotlin's Duration encoding: nanoseconds shifted left by one while they fit,
 * else milliseconds shifted left by one with the low bit set.
 */
public final class TimeSpanUtils {
    private static final long MAX_NANOS = 4611686018426999999L;

    private TimeSpanUtils() {
    }

    public static long toTimeSpan(int value, TimeSpanUnit unit) {
        long nanos = unit.timeUnit.toNanos(value);
        if (nanos > -MAX_NANOS && nanos < MAX_NANOS && unit.timeUnit.convert(nanos, java.util.concurrent.TimeUnit.NANOSECONDS) == value) {
            return nanos << 1;
        }
        return (unit.timeUnit.toMillis(value) << 1) | 1L;
    }
}
