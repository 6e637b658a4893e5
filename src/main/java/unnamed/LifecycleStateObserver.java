package unnamed;

/** Told of each lifecycle event of the source it observes. */
public interface LifecycleStateObserver {
    void onStateChanged(SessionSource source, LifecycleEvent event);
}
