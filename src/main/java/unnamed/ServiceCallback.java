package unnamed;

/** SKELETON */
public class ServiceCallback {
}
