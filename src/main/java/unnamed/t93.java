package unnamed;

/** The states of a recomposer, from shut down to having work pending. */
public enum t93 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
