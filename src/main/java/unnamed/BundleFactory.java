package unnamed;

/** SKELETON */
public class BundleFactory {
}
