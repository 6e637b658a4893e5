package unnamed;

/**
 * Hands out one dependency of the service bundle.
 */
public interface BoundSupplier {
    Object get();
}
