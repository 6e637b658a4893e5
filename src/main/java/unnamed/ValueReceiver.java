package unnamed;

/**
 * Receives a value.
 */
public interface ValueReceiver {
    void d(Object value);
}
