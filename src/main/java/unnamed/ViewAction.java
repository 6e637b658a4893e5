package unnamed;

/** SKELETON */
public interface ViewAction {
}
