/*
 * Keeps the array passed to the constructor as is, and toByteArray returns a copy of it. equals
 * compares contents only against other ByteStringWrapper instances, subclasses included. toString
 * shows the size and never the bytes.
 */
package unnamed;

import java.util.Arrays;

/**
 * Byte string over its own copy of the bytes.
 */
public class ByteStringWrapper implements ByteString, ByteBlock {
    private final byte[] bytes;

    public ByteStringWrapper(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteStringWrapper && Arrays.equals(bytes, ((ByteStringWrapper) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "ByteString[size=" + bytes.length + "]";
    }
}
