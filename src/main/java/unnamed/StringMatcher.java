package unnamed;

/** SKELETON */
public interface StringMatcher {
}
