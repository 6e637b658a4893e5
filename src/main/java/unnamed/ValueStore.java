package unnamed;

/** SKELETON */
public interface ValueStore {
}
