package unnamed;

/** SKELETON */
public class HttpContent {
}
