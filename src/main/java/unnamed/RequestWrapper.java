package unnamed;

/** SKELETON */
public class RequestWrapper {
}
