package unnamed;

/** SKELETON */
public class ConnectionEventTask {
}
