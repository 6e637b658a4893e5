package unnamed;

/** SKELETON */
public interface ResultObserver {
}
