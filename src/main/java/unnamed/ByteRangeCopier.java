package unnamed;

/**
 * Copies a range of bytes.
 */
public interface ByteRangeCopier {
    byte[] a(byte[] bytes, int offset, int length);
}
