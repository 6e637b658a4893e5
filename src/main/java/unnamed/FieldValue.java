package unnamed;

/**
 * A message whose fields a FieldSchema writes: its size and its fields.
 */
public interface FieldValue {
    int getSerializedSize(FieldSchema schema);

    void writeFields(Object writer);
}
