package unnamed;

/** The states of a unit of background work. */
public enum um4 {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}
