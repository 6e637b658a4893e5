package unnamed;

/**
 * Readable and writable value.
 */
public interface ValueProperty {
    Object getValue();

    void setValue(Object value);
}
