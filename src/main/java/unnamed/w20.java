package unnamed;

/**
 * Copies a range of bytes.
 */
public interface w20 {
    byte[] a(byte[] bytes, int offset, int length);
}
