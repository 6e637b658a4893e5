package unnamed;

/**
 * Writes the fields of a message of type T to a writer.
 */
public interface Schema<T> {
    void writeTo(T message, Object writer);
}
