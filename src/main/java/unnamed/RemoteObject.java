package unnamed;

/** SKELETON */
public class RemoteObject {
}
