package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;

/**
 * A stream which can be used to mark/reset an underlying input stream and better support random binary data access.
 */
public final class SeekableByteOrderedDataInputStream extends PositionTrackingInputStream {
    /**
     * Create the stream with an underlying input stream.
     */
    public SeekableByteOrderedDataInputStream(BufferedInputStream inputStream) {
        super(inputStream);

        if (!inputStream.markSupported()) {
            Errors.fail("Cannot create SeekableByteOrderedDataInputStream"
                    + " with stream that does not support mark/reset");
            throw null;
        }

        a.mark(Integer.MAX_VALUE);
    }

    /** Create the stream with an underlying byte array. */
    public SeekableByteOrderedDataInputStream(byte[] bytes) {
        super(bytes);

        a.mark(Integer.MAX_VALUE);
    }

    /** Move to the given absolute position, going back to the start when it lies behind the current one. */
    public final void skipBytes(long n) throws IOException {
        if (b > n) {
            b = 0;
            a.reset();
        } else {
            n -= b;
        }

        j((int) n);
    }

}
