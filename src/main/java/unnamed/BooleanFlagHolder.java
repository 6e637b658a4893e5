/*
 * One shared instance whose supplier wraps a BooleanFlagProvider made at class load.
 */
package unnamed;

/**
 * Holds the BooleanFlagProvider instance.
 */
public final class BooleanFlagHolder {
    public static final BooleanFlagHolder INSTANCE = new BooleanFlagHolder();

    public final Provider2 supplier = new Provider2(new BooleanFlagProvider());
}
