package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream over image data that counts its position: a is the underlying data stream,
 * b the number of bytes read so far, j(n) skips exactly n bytes.
 */
public class PositionTrackingInputStream extends InputStream {
    public final DataInputStream a;
    public int b;

    public PositionTrackingInputStream(InputStream in) {
        a = new DataInputStream(in);
    }

    public PositionTrackingInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    @Override
    public int read() throws IOException {
        int value = a.read();
        if (value >= 0) {
            b++;
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int count = a.read(buffer, offset, length);
        if (count > 0) {
            b += count;
        }
        return count;
    }

    /** Skips n bytes, failing when the data ends first. */
    public final void j(int n) throws IOException {
        int skipped = 0;
        while (skipped < n) {
            int step = (int) a.skip(n - skipped);
            if (step <= 0) {
                if (a.read() < 0) {
                    throw new EOFException("Reached EOF while skipping " + n + " bytes.");
                }
                step = 1;
            }
            skipped += step;
        }
        b += skipped;
    }
}
