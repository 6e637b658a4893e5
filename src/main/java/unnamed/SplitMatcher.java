package unnamed;

/** SKELETON */
public class SplitMatcher {
}
