package unnamed;

/**
 * Shrunk byte string of the lite messages.
 */
public interface MessageByteString extends ByteString {
}
