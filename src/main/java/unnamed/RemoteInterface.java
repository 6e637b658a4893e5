package unnamed;

/** SKELETON */
public interface RemoteInterface {
}
