package unnamed;

/** SKELETON */
public interface StringArrayCallback {
}
