package unnamed;

/** SKELETON */
public interface ActionBarDelegate {
}
