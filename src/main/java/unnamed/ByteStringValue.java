package unnamed;

/**
 * Byte string holding a serialized value.
 */
public final class ByteStringValue extends ByteStringWrapper {
    public ByteStringValue(byte[] bytes) {
        super(bytes);
    }
}
