package unnamed;

/** SKELETON */
public class SortedValueMap {
}
