package unnamed;

/**
 * A spreadsheet (BIFF) record: its type and its data. The data goes by four names in the record
 * classes (getBytes, encode, serialize, getPayload); each class gives one and the others hand on
 * to it.
 */
public abstract class ByteBufferBase {
    public final BufferSource source;

    protected ByteBufferBase(BufferSource source) {
        this.source = source;
    }

    public byte[] getBytes() {
        return encode();
    }

    public byte[] encode() {
        return serialize();
    }

    public byte[] serialize() {
        return getPayload();
    }

    public byte[] getPayload() {
        return getBytes();
    }
}
