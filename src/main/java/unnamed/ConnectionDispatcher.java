package unnamed;

/** SKELETON */
public class ConnectionDispatcher {
}
