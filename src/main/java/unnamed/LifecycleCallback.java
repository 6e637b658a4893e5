package unnamed;

/** SKELETON */
public class LifecycleCallback {
}
