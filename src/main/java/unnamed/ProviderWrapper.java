package unnamed;

/** SKELETON */
public class ProviderWrapper {
}
