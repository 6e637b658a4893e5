package unnamed;

/** SKELETON */
public class StatusCodeException {
}
