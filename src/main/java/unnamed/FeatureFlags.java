package unnamed;

/** SKELETON */
public class FeatureFlags {
}
