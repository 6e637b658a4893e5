package unnamed;

/**
 * An entry of a hash chain: its key (null once collected) and the next entry of the chain.
 */
public interface CacheEntry {
    Object getKey();

    CacheEntry getNext();
}
