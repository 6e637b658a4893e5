package unnamed;

/** The states of a recomposer, from shut down to having work pending. */
public enum RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
