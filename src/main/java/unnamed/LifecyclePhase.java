package unnamed;

/** Lifecycle events a tracker dispatches. */
public enum LifecyclePhase {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
}
