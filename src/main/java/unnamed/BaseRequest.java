package unnamed;

/** SKELETON */
public class BaseRequest {
}
