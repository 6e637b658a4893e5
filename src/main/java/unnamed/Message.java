package unnamed;

/**
 * A protocol message written through a schema: its serialized size is computed by the schema
 * once and kept.
 */
public abstract class Message {
    private int memoizedSize = -1;

    public int getSerializedSize(Schema schema) {
        if (memoizedSize < 0) {
            memoizedSize = schema.getSerializedSize(this);
        }
        return memoizedSize;
    }
}
