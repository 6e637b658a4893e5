package unnamed;

/** SKELETON */
public class Schema<T> {
}
