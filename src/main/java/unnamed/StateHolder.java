/*
 * Holds a shared LRUCache, a per-instance MediaStoreManager and a ready flag.
 */
package unnamed;

public final class StateHolder {
    public static final LRUCache instance = new LRUCache(16);
    public final MediaStoreManager state = new MediaStoreManager(17);
    public boolean ready;
}
