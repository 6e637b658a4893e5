package unnamed;

/** SKELETON */
public interface ProviderFactory {
}
