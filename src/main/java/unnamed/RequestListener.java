package unnamed;

/** SKELETON */
public class RequestListener {
}
