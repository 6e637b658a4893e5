package unnamed;

/**
 * The events a lifecycle sends, in the order they come up and go down; ON_ANY matches every one.
 */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
