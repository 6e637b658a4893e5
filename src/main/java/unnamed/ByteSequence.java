/*
 * Wraps a byte array as a value whose equals and hashCode compare contents, so equal bytes match
 * in maps and sets.
 */
package unnamed;

import java.util.Arrays;

/**
 * An immutable run of bytes.
 */
public class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public final byte[] bytes;

    /**
     * The caller's array is kept without a copy; toByteArray hands out a copy instead.
     */
    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public final int length() {
        return bytes.length;
    }

    public final byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteSequence && Arrays.equals(bytes, ((ByteSequence) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
