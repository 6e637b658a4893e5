package unnamed;

/** SKELETON */
public class EmptyHolder {
}
