package unnamed;

/** SKELETON */
public class ConnectionFailure {
}
