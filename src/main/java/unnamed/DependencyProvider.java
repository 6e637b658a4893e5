package unnamed;

/**
 * Provides a dependency on request (each call may make or reuse it).
 */
public interface DependencyProvider {
    Object get();
}
