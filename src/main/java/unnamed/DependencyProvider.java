package unnamed;

/** SKELETON */
public interface DependencyProvider {
}
