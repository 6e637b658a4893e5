package unnamed;

/** SKELETON */
public interface DetachListener {
}
