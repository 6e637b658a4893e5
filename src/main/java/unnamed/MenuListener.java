package unnamed;

/** SKELETON */
public interface MenuListener {
}
