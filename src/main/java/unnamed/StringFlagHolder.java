/*
 * Holds one shared Provider2 built around a new StringFlagProvider, reached through INSTANCE.
 */
package unnamed;

/**
 * Holds the StringFlagProvider instance.
 */
public final class StringFlagHolder {
    public static final StringFlagHolder INSTANCE = new StringFlagHolder();

    public final Provider2 supplier = new Provider2(new StringFlagProvider());
}
