package unnamed;

/**
 * An entry of a weak-keys hash chain: the key (null once collected), its hash and the next entry.
 */
public interface KeyedEntry {
    KeyedEntry getParent();

    int getHash();

    Object getKey();
}
