package unnamed;

/**
 * The serialized key message a key type reads.
 */
public final class ByteData {
    public final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
