package unnamed;

/** SKELETON */
public interface ConnectionObserver {
}
