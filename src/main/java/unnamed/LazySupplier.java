package unnamed;

/**
 * Supplies a dependency that is built on first use.
 */
public interface LazySupplier extends BoundSupplier {
}
