package unnamed;

/**
 * State of the in-app update screen.
 */
public enum UpdateState {
    CHECKING,
    READY,
    INSTALLING,
    ERROR,
    UNAVAILABLE,
    DONE
}
