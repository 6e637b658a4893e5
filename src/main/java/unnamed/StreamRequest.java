package unnamed;

/** SKELETON */
public class StreamRequest {
}
