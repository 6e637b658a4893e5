package unnamed;

// SKELETON
public class LifecycleTracker {
}
