/*
 * Singleton holding one ScreenFlags instance wrapped in a Provider2.
 */
package unnamed;

/**
 * Holds the ScreenFlags instance.
 */
public final class ScreenFlagsSupplier {
    public static final ScreenFlagsSupplier INSTANCE = new ScreenFlagsSupplier();

    public final Provider2 supplier = new Provider2(new ScreenFlags());
}
