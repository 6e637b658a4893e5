package unnamed;

/**
 * A message block: its size in bytes as its schema writes it.
 */
public interface MessageLiteValue2 {
    int getSerializedSize(MessageBlockSchema schema);
}
