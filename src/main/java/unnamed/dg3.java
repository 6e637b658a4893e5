package unnamed;

/**
 * Receives a value.
 */
public interface dg3 {
    void d(Object value);
}
