/*
 * Holds one shared LocalDefault, built once at class load from a DefaultValueProvider; the static
 * enabled flag starts as null.
 */
package unnamed;

public abstract class ConcurrentCache {
    public static Boolean enabled;

    static {
        DefaultValueProvider loader = new DefaultValueProvider(10);
        cache = new LocalDefault(loader);
    }

    public static final LocalDefault cache;
}
