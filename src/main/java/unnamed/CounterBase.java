/*
 * Base of indexed byte sequences. Subclasses supply the bytes, size, slices, writing and a running
 * hash; this class adds range checks, byte-by-byte copying and comparison, and a hash cached
 * lazily in count.
 */
package unnamed;

import java.io.IOException;

/**
 * Immutable sequence of bytes; count caches the hash (0 until computed).
 */
public abstract class CounterBase {
    public static final ZeroInitBase EMPTY = new ArrayByteString(new byte[0]);

    public int count;

    /** The length of begin..end, failing when it is not inside 0..size. */
    public static int checkBounds(int begin, int end, int size) {
        int length = end - begin;
        // One sign test covers every failure: the OR is negative when any of begin, end, end -
        // begin or size - end is negative. For example, begin 2, end 5 and size 4 give size - end
        // = -1, which produces the end-index message.
        if ((begin | end | length | (size - end)) < 0) {
            if (begin < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + begin + " < 0");
            }
            if (end < begin) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + begin + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public static int checkRange(int begin, int end, int size) {
        return checkBounds(begin, end, size);
    }

    public static boolean rangeEquals(int offset, int otherOffset, int length, byte[] bytes, byte[] other) {
        for (int i = 0; i < length; i++) {
            if (bytes[offset + i] != other[otherOffset + i]) {
                return false;
            }
        }
        return true;
    }

    public abstract byte byteAt(int index);

    public abstract int size();

    public abstract ZeroInitBase substring(int begin, int end);

    public abstract void writeTo(ByteSink sink) throws IOException;

    public abstract int partialHash(int h, int length);

    public void copyTo(byte[] target, int count) {
        copyToInternal(target, count);
    }

    public void copyToInternal(byte[] target, int count) {
        for (int i = 0; i < count; i++) {
            target[i] = byteAt(i);
        }
    }

    public boolean equalsOther(CounterBase other) {
        return equalsByteString(other);
    }

    public boolean equalsByteString(CounterBase other) {
        for (int i = 0; i < size(); i++) {
            if (byteAt(i) != other.byteAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Unequal sizes return early, so equalsByteString can index the other sequence by this
        // one's positions without passing its end. Two empty sequences are equal without comparing
        // any bytes.
        if (!(other instanceof CounterBase) || ((CounterBase) other).size() != size()) {
            return false;
        }
        return size() == 0 || equalsOther((CounterBase) other);
    }

    @Override
    public int hashCode() {
        int h = count;
        // Zero means not yet computed, so a computed hash of 0 is stored as 1 to keep it from
        // being recomputed on every call. The running hash is seeded with the size.
        if (h == 0) {
            h = partialHash(size(), size());
            count = h == 0 ? 1 : h;
        }
        return count;
    }
}
