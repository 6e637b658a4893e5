package unnamed;

/**
 * Shrunk byte string of a key value.
 */
public interface KeyValueByteString extends ByteString {
}
