/*
 * One shared holder of an AppFlags instance, wrapped in a Provider2.
 */
package unnamed;

/**
 * Holds the AppFlags instance.
 */
public final class AppFlagsSupplier {
    public static final AppFlagsSupplier INSTANCE = new AppFlagsSupplier();

    public final Provider2 supplier = new Provider2(new AppFlags());
}
