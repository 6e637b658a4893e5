package unnamed;

/** SKELETON */
public class ErrorFactory {
}
