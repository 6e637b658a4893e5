package unnamed;

/** SKELETON */
public class AppOptions {
}
