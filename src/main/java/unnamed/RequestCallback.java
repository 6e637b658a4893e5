package unnamed;

/** SKELETON */
public class RequestCallback {
}
