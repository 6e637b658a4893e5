package unnamed;

/** The states of a unit of background work. */
public enum BackgroundWorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}
