package unnamed;

/**
 * An item with its key.
 */
public final class ItemEntry {
    public final Object key;

    public ItemEntry(Object key) {
        this.key = key;
    }
}
