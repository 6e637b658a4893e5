package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A length of time in Kotlin's Duration encoding (rawValue): nanoseconds shifted left by one
 * while they fit in 62 bits, else milliseconds shifted left by one with the low bit set.
 */
public class TimeSpan {
    public static final TimeSpanCompanion COMPANION = new TimeSpanCompanion();
    private static final long MAX_NANOS = 4611686018426999999L;

    public final long rawValue;

    public TimeSpan(long rawValue) {
        this.rawValue = rawValue;
    }

    public TimeSpan(long duration, TimeUnit unit) {
        this(encode(duration, unit));
    }

    private static long encode(long duration, TimeUnit unit) {
        long nanos = unit.toNanos(duration);
        if (nanos > -MAX_NANOS && nanos < MAX_NANOS) {
            return nanos << 1;
        }
        return (unit.toMillis(duration) << 1) | 1L;
    }

    /** The length in milliseconds. */
    public final long toMillis() {
        return (rawValue & 1L) == 0 ? (rawValue >> 1) / 1_000_000L : rawValue >> 1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeSpan && ((TimeSpan) other).rawValue == rawValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(rawValue);
    }

    @Override
    public String toString() {
        return toMillis() + "ms";
    }
}
