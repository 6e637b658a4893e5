package unnamed;

/** SKELETON */
public class PendingValue {
}
