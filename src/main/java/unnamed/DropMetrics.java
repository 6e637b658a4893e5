package unnamed;

/** SKELETON */
public class DropMetrics {
}
