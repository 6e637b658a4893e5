/*
 * Presents a whole byte array as a byte string. Reads, size, writing and hashing all work over
 * indices 0 up to the array length, and substring passes the array, begin and length to
 * ByteArraySlice.
 */
package unnamed;

import java.io.IOException;

/**
 * Byte sequence backed by a whole array.
 */
public final class LiteralByteString extends CounterBase {
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public ZeroInitBase substring(int begin, int end) {
        int length = checkBounds(begin, end, bytes.length);
        // A zero-length range returns the EMPTY value instead of a new slice.
        return length == 0 ? EMPTY : new ByteArraySlice(bytes, begin, length);
    }

    @Override
    public void writeTo(ByteSink sink) throws IOException {
        sink.write(bytes, 0, bytes.length);
    }

    @Override
    public int partialHash(int h, int length) {
        // Folds the first length bytes, starting at index 0, into the running hash h.
        return ByteHasher.hash(h, bytes, 0, length);
    }
}
