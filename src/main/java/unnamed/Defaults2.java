/*
 * Exposes DispatcherKey.DEFAULT as a shared default configuration key.
 */
package unnamed;

public abstract class Defaults2 {
    public static final DispatcherKey defaultConfig = DispatcherKey.DEFAULT;

    static {
        int value = BuildConstants.VALUE;
    }
}
