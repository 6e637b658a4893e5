/*
 * Exposes bytes and size, with factories that copy a slice into a new ByteStringWrapper. EMPTY and
 * b are the same zero-length instance.
 */
package unnamed;

/**
 * Immutable sequence of bytes.
 */
public interface ByteString {
    ByteStringWrapper EMPTY = new ByteStringWrapper(new byte[0]);
    ByteStringWrapper b = EMPTY;

    byte[] toByteArray();

    int size();

    static ByteStringWrapper copyFrom(byte[] bytes, int offset, int length) {
        byte[] copy = new byte[length];
        // An offset or length outside bytes throws. Length 0 gives a new empty wrapper, not EMPTY.
        System.arraycopy(bytes, offset, copy, 0, length);
        return new ByteStringWrapper(copy);
    }

    static ByteStringWrapper o(byte[] bytes, int offset, int length) {
        return copyFrom(bytes, offset, length);
    }
}
