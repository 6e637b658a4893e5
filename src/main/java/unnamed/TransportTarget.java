package unnamed;

/** SKELETON */
public class TransportTarget {
}
