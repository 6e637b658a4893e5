package unnamed;

/**
 * A log entry: when it was made (nanoseconds) and the call site that made it.
 */
public final class LogRecord {
    public final long timeNanos;
    public final StackTraceElement callSite;

    public LogRecord(long timeNanos, StackTraceElement callSite) {
        this.timeNanos = timeNanos;
        this.callSite = callSite;
    }
}
