package unnamed;

/** SKELETON */
public interface ValueProvider2 {
}
