package unnamed;

/**
 * Shrunk byte string of a key value.
 */
public interface po5 extends ByteString {
}
