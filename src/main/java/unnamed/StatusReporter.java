package unnamed;

/** SKELETON */
public interface StatusReporter {
}
