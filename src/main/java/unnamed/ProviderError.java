package unnamed;

/** SKELETON */
public class ProviderError {
}
