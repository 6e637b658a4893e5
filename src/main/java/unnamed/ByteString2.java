/*
 * Holds bytes as a value with content-based equals and hashCode. The constructor keeps the given
 * array as is, while copyFrom takes its own slice.
 */
package unnamed;

import java.util.Arrays;

/**
 * Immutable bytes read from a coded stream.
 */
public final class ByteString2 {
    public static final ByteString2 EMPTY = new ByteString2(new byte[0]);

    public final byte[] bytes;

    public ByteString2(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString2 copyFrom(byte[] buffer, int offset, int size) {
        // Copies offset up to offset + size. With offset 2 and size 3, indices 2 to 4 are copied.
        // If the end passes the buffer's length, copyOfRange pads the result with zero bytes
        // instead of throwing.
        return new ByteString2(Arrays.copyOfRange(buffer, offset, offset + size));
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString2 && Arrays.equals(bytes, ((ByteString2) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
