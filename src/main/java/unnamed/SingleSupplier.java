package unnamed;

/**
 * A supplier that keeps handing out the same instance.
 */
public interface SingleSupplier extends BoundSupplier {
}
