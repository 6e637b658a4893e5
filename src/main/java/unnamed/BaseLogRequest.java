package unnamed;

/**
 * A request of log events to the log backend.
 */
public abstract class BaseLogRequest {
}
