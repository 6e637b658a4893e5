package unnamed;

/**
 * Copies a range of bytes into an array of its own.
 */
public interface ProcessInfoProvider {
    byte[] copyBytes(byte[] bytes, int offset, int size);
}
