package unnamed;

/**
 * Writes the fields of a message of type T to a writer, and tells how many bytes they take.
 */
public interface Schema<T> {
    void writeTo(T message, Object writer);

    int getSerializedSize(T message);
}
