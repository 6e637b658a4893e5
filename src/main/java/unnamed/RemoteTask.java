package unnamed;

/** SKELETON */
public interface RemoteTask {
}
