package unnamed;

/**
 * Told of every lifecycle event of the SessionSource it observes.
 */
public interface LifecycleObserver {
    void onStateChanged(SessionSource source, LifecycleEvent event);
}
