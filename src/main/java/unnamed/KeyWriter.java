package unnamed;

/**
 * Binds a key class to the function that serializes it.
 */
public final class KeyWriter {
    public final Class keyClass;
    public final KeySerializationFunction function;

    public KeyWriter(Class keyClass, KeySerializationFunction function) {
        this.keyClass = keyClass;
        this.function = function;
    }
}
