package unnamed;

/**
 * Supplies the background executor of the service bundle.
 */
public interface CheckedSupplier extends BoundSupplier {
    @Override
    WorkExecutor get();
}
