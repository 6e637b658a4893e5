package unnamed;

/** SKELETON */
public class MatchIterator {
}
