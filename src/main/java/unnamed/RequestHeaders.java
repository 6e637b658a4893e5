package unnamed;

/** SKELETON */
public class RequestHeaders {
}
