package unnamed;

/**
 * The measurement service's log.
 */
public final class ServiceLogs {
    public final LogSink logger = new LogSink("FA");
}
