package unnamed;

/**
 * Receives each key of a set.
 */
public interface KeyConsumer {
    void accept(Object key);
}
