/*
 * A single shared instance, created at class load, wraps one AttributionFlags in a Provider2.
 */
package unnamed;

/**
 * Holds the AttributionFlags instance.
 */
public final class AttributionFlagsSupplier {
    public static final AttributionFlagsSupplier INSTANCE = new AttributionFlagsSupplier();

    public final Provider2 supplier = new Provider2(new AttributionFlags());
}
