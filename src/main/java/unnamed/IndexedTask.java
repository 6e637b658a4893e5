package unnamed;

/** SKELETON */
public class IndexedTask {
}
