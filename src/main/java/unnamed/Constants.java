/*
 * Shared default option set that callers can reuse instead of building their own.
 */
package unnamed;

public abstract class Constants {
    public static final OptionSet DEFAULT_OPTIONS = new OptionSet(7);
}
