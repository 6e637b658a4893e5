package unnamed;

/** SKELETON */
public class SessionLifecycleCallbacks {
}
