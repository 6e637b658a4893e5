package unnamed;

/** SKELETON */
public class AppLifecycleTracker {
}
