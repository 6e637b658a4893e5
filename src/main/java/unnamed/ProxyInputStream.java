/*
 * InputStream with two modes, chosen by which constructor is used. Mode 0 inflates data through
 * the Inflater held in holder.b. Mode 1 passes reads to RawByteSource.i and skips to
 * RawByteSource.j. The mode 1 constructor ignores its holder argument. read() and mode 0's skip
 * both go through the multi-byte read path.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class ProxyInputStream extends InputStream {
    public final int mode;
    public final Object source;

    public ProxyInputStream(InflaterHolder holder) {
        mode = 0;
        this.source = holder;
    }

    public ProxyInputStream(InflaterHolder holder, RawByteSource reader) {
        mode = 1;
        this.source = reader;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int mode = this.mode;
        Object obj = this.source;
        switch (mode) {
            case 0: {
                InflaterHolder holder = (InflaterHolder) obj;
                try {
                    // inflate returns 0 when it needs more input or a dictionary, or when it has
                    // finished, so 0 alone does not mean end of stream.
                    int inflate = ((Inflater) holder.b).inflate(buffer, offset, length);
                    if (inflate > 0) {
                        return inflate;
                    }
                    // A zero-length request returns 0, as the InputStream contract requires,
                    // instead of being treated as end of stream.
                    if (length == 0) {
                        return 0;
                    }
                    // With no compressed input left, a read that yields nothing is reported as end
                    // of stream.
                    if (((Inflater) holder.b).getRemaining() == 0) {
                        return -1;
                    }
                } catch (DataFormatException e) {
                    throw new IOException(e);
                }
                // The read produced nothing yet input remains, for example trailing bytes after a
                // finished stream. This is an error rather than end of stream, and the message
                // includes the count of bytes left.
                int remaining = ((Inflater) holder.b).getRemaining();
                throw new IOException("Read no bytes (requested up to " + length
                        + ") but did not reach end of stream, had " + remaining);
            }
            default:
                return ((RawByteSource) obj).i(buffer, offset, length);
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        byte[] buffer = new byte[1];
        switch (this.mode) {
            case 0:
                // Masking with 0xFF maps the byte to 0..255, so a data byte 0xFF returns 255 and
                // is not confused with -1.
                return read(buffer, 0, 1) != -1 ? buffer[0] & 0xFF : -1;
            default:
                return ((RawByteSource) this.source).i(buffer, 0, 1) != -1 ? buffer[0] & 0xFF : -1;
        }
    }

    @Override // java.io.InputStream
    public long skip(long j) throws IOException {
        int i;
        switch (this.mode) {
            case 1:
                // Requests above Integer.MAX_VALUE are clamped; for example, 5,000,000,000 skips
                // 2,147,483,647. The clamped count is returned without checking what j actually
                // skipped.
                if (j <= 0) {
                    return 0L;
                }
                if (j > 2147483647L) {
                    i = Integer.MAX_VALUE;
                } else {
                    i = (int) j;
                }
                ((RawByteSource) this.source).j(i);
                return i;
            default:
                return super.skip(j);
        }
    }
}
