/*
 * One shared holder wrapping a single DefaultFlags instance in a Provider2.
 */
package unnamed;

/**
 * Holds the DefaultFlags instance.
 */
public final class DefaultFlagsSupplier {
    public static final DefaultFlagsSupplier INSTANCE = new DefaultFlagsSupplier();

    public final Provider2 supplier = new Provider2(new DefaultFlags());
}
