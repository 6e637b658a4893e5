package unnamed;

/** Shortens an over-long stack trace. */
public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] trace);
}
