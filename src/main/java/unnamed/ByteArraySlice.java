/*
 * Presents a range of a byte array as a byte string without copying: reads, substrings, copies,
 * writes and hashes all add offset to indices into the shared array. Construction and substring
 * both pass their ranges through CounterBase.checkBounds. Equality compares arrays directly
 * through CounterBase.rangeEquals when the other side is a LiteralByteString or another slice, and
 * otherwise asks the other object to compare itself against this one.
 */
package unnamed;

import java.io.IOException;

public final class ByteArraySlice extends ZeroInitBase {
    public final int length;
    public final int offset;
    public final byte[] bytes;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super();
        // The range offset to offset + length is checked against the whole array before any field
        // is set.
        CounterBase.checkBounds(offset, offset + length, bytes.length);
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        // Index is relative to the slice; with offset 4, byteAt(1) reads bytes[5]. Only the
        // array's own bounds are enforced here, not length.
        return bytes[offset + index];
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final ZeroInitBase substring(int beginIndex, int endIndex) {
        // The value returned by checkBounds becomes the new length. Example: on a slice with
        // offset 4 and length 6, substring(1, 3) gives a slice over the same array with offset 5
        // and length 2.
        int newLength = CounterBase.checkBounds(beginIndex, endIndex, length);
        // An empty range yields the shared CounterBase.EMPTY instead of a new zero-length slice.
        if (newLength == 0) {
            return CounterBase.EMPTY;
        }
        return new ByteArraySlice(bytes, offset + beginIndex, newLength);
    }

    @Override
    public final void copyToInternal(byte[] target, int numberToCopy) {
        // Copies from the slice's first byte into target starting at index 0; the caller picks how
        // many bytes.
        System.arraycopy(bytes, offset, target, 0, numberToCopy);
    }

    @Override
    public final void writeTo(ByteSink sink) throws IOException {
        sink.write(bytes, offset + 0, length);
    }

    @Override
    public final boolean equalsByteString(CounterBase other) {
        boolean isLiteral = other instanceof LiteralByteString;
        // Types other than the two array-backed ones are compared by reversing the call, so that
        // type supplies the comparison.
        if (!isLiteral && !(other instanceof ByteArraySlice)) {
            return other.equalsByteString(this);
        }
        int otherSize = other.size();
        int thisLength = length;
        // A slice longer than other throws IllegalArgumentException; if it is equal or shorter,
        // the first length bytes of both are compared.
        if (thisLength > otherSize) {
            throw new IllegalArgumentException(
                    new StringBuilder(
                                    String.valueOf(thisLength).length()
                                            + 18
                                            + String.valueOf(thisLength).length())
                            .append("Length too large: ")
                            .append(thisLength)
                            .append(thisLength)
                            .toString());
        }
        if (thisLength > other.size()) {
            int otherLength = other.size();
            throw new IllegalArgumentException(
                    new StringBuilder(
                                    String.valueOf(thisLength).length()
                                            + 27
                                            + String.valueOf(otherLength).length())
                            .append("Ran off end of other: 0, ")
                            .append(thisLength)
                            .append(", ")
                            .append(otherLength)
                            .toString());
        }
        byte[] thisBytes = bytes;
        int thisOffset = offset;
        if (isLiteral) {
            // A LiteralByteString is read from its index 0.
            return CounterBase.rangeEquals(thisOffset, 0, thisLength, thisBytes, ((LiteralByteString) other).bytes);
        }
        if (other instanceof ByteArraySlice) {
            ByteArraySlice bas = (ByteArraySlice) other;
            byte[] otherBytes = bas.bytes;
            // Both slices are read from their own offsets, possibly in different arrays.
            return CounterBase.rangeEquals(thisOffset, bas.offset, thisLength, thisBytes, otherBytes);
        }
        return other.substring(0, thisLength).equals(substring(thisOffset, thisLength + thisOffset));
    }

    @Override
    public final int partialHash(int h, int length) {
        // Continues hash h over length bytes starting at the slice's offset in the shared array.
        return Bytes.hash(h, bytes, offset, length);
    }
}
