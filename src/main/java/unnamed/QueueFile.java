package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A file used as a ring buffer after a 16-byte header: positions past the end wrap around to the
 * first byte after the header.
 */
public final class QueueFile {
    public static final int HEADER_LENGTH = 16;
    public final RandomAccessFile raf;
    public int fileLength;

    public QueueFile(File file) throws IOException {
        this.raf = new RandomAccessFile(file, "rwd");
        this.fileLength = (int) Math.max(raf.length(), HEADER_LENGTH);
    }

    /** The file position of a ring position. */
    public int wrapPosition(int position) {
        return position < fileLength ? position : HEADER_LENGTH + position - fileLength;
    }

    /** Reads count bytes at the ring position, continuing after the header at the end. */
    public void ringRead(int position, byte[] buffer, int offset, int count) throws IOException {
        position = wrapPosition(position);
        if (position + count <= fileLength) {
            raf.seek(position);
            raf.readFully(buffer, offset, count);
        } else {
            int beforeEof = fileLength - position;
            raf.seek(position);
            raf.readFully(buffer, offset, beforeEof);
            raf.seek(HEADER_LENGTH);
            raf.readFully(buffer, offset + beforeEof, count - beforeEof);
        }
    }
}
