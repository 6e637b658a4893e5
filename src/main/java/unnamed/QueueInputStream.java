/*
 * Streams the bytes of one element stored in a QueueFile, reading across the file's wrap-around
 * point. The constructor starts four bytes past the element's position and limits reading to
 * element.length; both read methods advance position through wrapPosition and count down
 * remaining, returning -1 once it reaches zero.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class QueueInputStream extends InputStream {
    public final QueueFile queueFile;
    public int position;
    public int remaining;

    public QueueInputStream(QueueFile queueFile, ItemSpan element) {
        this.queueFile = queueFile;
        this.position = queueFile.wrapPosition(element.position + 4);
        this.remaining = element.length;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (buffer == null) {
            Assertions.reportNull("buffer");
            return 0;
        } else if ((offset | length) < 0 || length > buffer.length - offset) {
            throw new ArrayIndexOutOfBoundsException();
        } else {
            int available = this.remaining;
            if (available <= 0) {
                return -1;
            }
            // Reads are clamped to what is left: with remaining 10 and length 16, 10 bytes are
            // copied, remaining becomes 0 and the next call returns -1.
            if (length > available) {
                length = available;
            }
            this.queueFile.ringRead(this.position, buffer, offset, length);
            this.position = this.queueFile.wrapPosition(this.position + length);
            this.remaining -= length;
            return length;
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        RandomAccessFile raf = this.queueFile.raf;
        if (this.remaining == 0) {
            return -1;
        }
        raf.seek(this.position);
        int read = raf.read();
        this.position = this.queueFile.wrapPosition(this.position + 1);
        this.remaining--;
        return read;
    }
}
