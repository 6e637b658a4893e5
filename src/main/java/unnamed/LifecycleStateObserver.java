package unnamed;

// SKELETON
public interface LifecycleStateObserver {
}
