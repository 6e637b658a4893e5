package unnamed;

/**
 * A lite message: its size in bytes as its schema writes it.
 */
public interface MessageLiteValue {
    int getSerializedSize(SerializationSchema schema);
}
