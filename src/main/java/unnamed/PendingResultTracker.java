package unnamed;

/** SKELETON */
public class PendingResultTracker {
}
