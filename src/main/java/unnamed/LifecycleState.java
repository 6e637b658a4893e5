package unnamed;

/**
 * The states of a lifecycle, in order: comparing two tells whether one is at least the other.
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
