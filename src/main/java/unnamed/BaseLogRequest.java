package unnamed;

/** SKELETON */
public class BaseLogRequest {
}
