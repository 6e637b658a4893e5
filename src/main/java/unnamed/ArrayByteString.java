/*
 * Exposes a whole byte array through the ZeroInitBase byte-string API. Indexing, size, slicing,
 * copying, writing to a sink, comparison and hashing all read the wrapped array directly. The
 * constructor stores the caller's array reference without copying it, and slices share that same
 * array.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ArrayByteString extends ZeroInitBase {

    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        // Calling getClass() throws NullPointerException for a null array, so a null is never
        // stored in bytes.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public final byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final ZeroInitBase substring(int from, int to) {
        byte[] bytes = this.bytes;
        int checkedInt = CounterBase.checkRange(from, to, bytes.length);
        // A zero length from checkRange returns the shared EMPTY instance. Any other length builds
        // a ByteArraySlice over this same array, starting at from.
        return checkedInt == 0 ? CounterBase.EMPTY : new ByteArraySlice(bytes, from, checkedInt);
    }

    @Override
    public final void copyTo(byte[] target, int count) {
        // Copies the first count bytes into target starting at index 0. A count larger than either
        // array makes arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(this.bytes, 0, target, 0, count);
    }

    @Override
    public final void writeTo(ByteSink sink) throws IOException {
        byte[] bytes = this.bytes;
        sink.write(bytes, 0, bytes.length);
    }

    @Override
    public final boolean equalsOther(CounterBase other) {
        // Another ArrayByteString is compared by full array contents. A ByteArraySlice is compared
        // over this string's length, starting at the slice's offset. Any other type is handed back
        // to other.equalsOther(this), so that type's rule decides.
        boolean isArrayString = other instanceof ArrayByteString;
        byte[] bytes = this.bytes;
        if (isArrayString) {
            return Arrays.equals(bytes, ((ArrayByteString) other).bytes);
        }
        boolean isSlice = other instanceof ByteArraySlice;
        if (isSlice) {
            ByteArraySlice slice = (ByteArraySlice) other;
            int otherLength = slice.length;
            int length = bytes.length;
            if (length > otherLength) {
                throw new IllegalArgumentException("Length too large: " + length + length);
            }
            if (length > otherLength) {
                throw new IllegalArgumentException("Ran off end of other: 0, " + length + ", " + otherLength);
            }
            if (isArrayString) {
                return CounterBase.rangeEquals(0, 0, length, bytes, ((ArrayByteString) other).bytes);
            }
            if (isSlice) {
                byte[] otherBytes = slice.bytes;
                return CounterBase.rangeEquals(0, slice.offset, length, bytes, otherBytes);
            }
            return other.substring(0, length).equals(substring(0, length));
        }
        return other.equalsOther(this);
    }

    @Override
    public final int partialHash(int h, int size) {
        // Folds the first size bytes into the running hash h, starting at index 0.
        return ByteHasher.hash(h, this.bytes, 0, size);
    }
}
