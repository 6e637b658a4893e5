package unnamed;

/**
 * Shrunk byte string of the lite messages.
 */
public interface qo5 extends ByteString {
}
