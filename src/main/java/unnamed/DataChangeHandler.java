package unnamed;

/**
 * Told that the data it shows changed.
 */
public interface DataChangeHandler {
    void notifyChanged();
}
