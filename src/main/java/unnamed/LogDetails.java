package unnamed;

/** SKELETON */
public class LogDetails {
}
