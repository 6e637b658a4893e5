package unnamed;

/** SKELETON */
public class HttpTransport {
}
