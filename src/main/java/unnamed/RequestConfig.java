package unnamed;

/** SKELETON */
public class RequestConfig {
}
