package unnamed;

/**
 * Keeps the latest pending value.
 */
public interface ValueStore {
    void storeValue(PendingValue value);
}
