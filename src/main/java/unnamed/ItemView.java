package unnamed;

/** SKELETON */
public interface ItemView {
}
