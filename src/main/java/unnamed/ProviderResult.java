package unnamed;

/** SKELETON */
public class ProviderResult {
}
