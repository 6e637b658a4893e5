package unnamed;

/** SKELETON */
public class IndexedArray {
}
