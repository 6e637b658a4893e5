package unnamed;

/** SKELETON */
public interface FutureCallable {
}
