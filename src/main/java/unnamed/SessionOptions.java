package unnamed;

/** SKELETON */
public class SessionOptions {
}
