package unnamed;

/**
 * Holds the shared cache of lifecycle values.
 */
public final class LifecycleHolder {
    public static final LRUCache instance = new LRUCache(16);

    private LifecycleHolder() {
    }
}
