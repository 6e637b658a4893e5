package unnamed;

/** SKELETON */
public class RemoteCallPair {
}
