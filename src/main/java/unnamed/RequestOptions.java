package unnamed;

/** SKELETON */
public class RequestOptions {
}
