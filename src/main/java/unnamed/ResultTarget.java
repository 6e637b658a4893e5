package unnamed;

/** SKELETON */
public class ResultTarget {
}
