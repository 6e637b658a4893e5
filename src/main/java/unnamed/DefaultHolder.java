package unnamed;

/** SKELETON */
public class DefaultHolder {
}
