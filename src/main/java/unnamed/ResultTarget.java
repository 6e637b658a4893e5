package unnamed;

/**
 * Waits for the result of a provider query.
 */
public interface ResultTarget {
    void completeWith(ProviderResult result);
}
