/*
 * An OutputStream that collects bytes in a chain of arrays rather than in one array copied as it
 * grows. Writes fill currentBuffer up to currentLength; when it is full, allocateNewBlock appends
 * it to blocks, adds its length to bufferedBytes and starts a new array. close and flush do
 * nothing, so the builder stays writable after either.
 */
package unnamed;

import java.io.OutputStream;
import java.util.LinkedList;

public final class ByteArrayBuilder extends OutputStream {
    public static final byte[] NO_BYTES = new byte[0];
    public final LinkedList blocks = new LinkedList<>();
    /**
     * Sum of the lengths of the arrays moved into blocks, each moved only when it has no room
     * left.
     */
    public int bufferedBytes;

    public byte[] currentBuffer;
    public int currentLength;

    public ByteArrayBuilder(byte[] buffer, int length) {
        this.currentBuffer = buffer;
        this.currentLength = length;
    }

    // Next block holds half of the bytes so far, at least 1000 and at most 131072.
    public final void allocateNewBlock() {
        int total = this.currentBuffer.length + this.bufferedBytes;
        // The sum turns negative only when it overflows int, so more than about 2 GB in total goes
        // to Errors.fail instead of storing a wrapped total.
        if (total >= 0) {
            this.bufferedBytes = total;
            // Example: after 3000 bytes the new array holds 1500; after 600 it is raised to 1000;
            // after 400000 the half, 200000, is cut to 131072.
            int newSize = Math.max(total >> 1, 1000);
            int blockSize;
            if (newSize > 131072) {
                blockSize = 131072;
            } else {
                blockSize = newSize;
            }

            this.blocks.add(this.currentBuffer);
            this.currentBuffer = new byte[blockSize];
            this.currentLength = 0;
        } else {
            Errors.fail("Maximum Java array size (2GB) exceeded by `ByteArrayBuilder`");
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        while (true) {
            // count is the room left in currentBuffer, capped by the bytes still to write; e.g. 10
            // bytes into an array with 4 free copies 4, allocates a new array, then copies the
            // remaining 6 on the next pass.
            int count = Math.min(this.currentBuffer.length - this.currentLength, length);
            if (count > 0) {
                System.arraycopy(bytes, offset, this.currentBuffer, this.currentLength, count);
                offset += count;
                this.currentLength += count;
                length -= count;
            }

            // A zero or negative length copies nothing and returns without allocating.
            if (length <= 0) {
                return;
            }

            this.allocateNewBlock();
        }
    }

    @Override
    public final void write(byte[] bytes) {
        this.write(bytes, 0, bytes.length);
    }

    @Override
    public final void write(int value) {
        // Allocates only once the array is full; a new array always holds at least 1000 bytes, so
        // the store below has room.
        if (this.currentLength >= this.currentBuffer.length) {
            this.allocateNewBlock();
        }

        byte[] buffer = this.currentBuffer;
        int index = this.currentLength++;
        buffer[index] = (byte) value;
    }
}
