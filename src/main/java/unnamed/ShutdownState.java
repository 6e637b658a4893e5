package unnamed;

/** The states of a client being shut down. */
public enum ShutdownState {
    Running,
    ShuttingDown,
    ShutDown
}
