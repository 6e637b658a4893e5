/*
 * Captures a stream's output for logging. Every write adds to total, but only the first bufferSize
 * bytes go into the inherited buffer. Close then reports the total and the kept text, and it does
 * so only once. The writes and close are synchronized on the instance, so total, count and closed
 * change together.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Keeps up to bufferSize bytes of what a stream wrote and logs them, with the total count, at
 * CONFIG level when closed.
 */
public final class LogBuffer extends ByteArrayOutputStream {
    public final Logger logger;
    public final int bufferSize;
    private int total;
    private boolean closed;

    public LogBuffer(Logger logger, int bufferSize) {
        this.logger = logger;
        this.bufferSize = bufferSize;
    }

    @Override
    public synchronized void write(int b) {
        total++;
        if (count < bufferSize) {
            super.write(b);
        }
    }

    @Override
    public synchronized void write(byte[] bytes, int offset, int length) {
        total += length;
        // Keeps only what still fits in the buffer. For example, with bufferSize 10, count 8 and
        // length 5, it stores 2 bytes while total grows by 5. Once the buffer is full, kept is
        // zero or less and nothing is stored.
        int kept = Math.min(length, bufferSize - count);
        if (kept > 0) {
            super.write(bytes, offset, kept);
        }
    }

    @Override
    public synchronized void close() {
        // A repeated close returns here and logs nothing again.
        if (closed) {
            return;
        }
        closed = true;
        if (total != 0 && logger.isLoggable(Level.CONFIG)) {
            StringBuilder text = new StringBuilder("Total: ").append(total).append(total == 1 ? " byte" : " bytes");
            // When total exceeds count, some bytes were dropped, so the line states how many were
            // logged.
            if (total > count) {
                text.append(" (logging first ").append(count).append(" bytes)");
            }
            logger.config(text.toString());
            if (count != 0) {
                // Control characters other than line feed and carriage return are replaced by
                // spaces before logging.
                logger.config(new String(buf, 0, count, StandardCharsets.UTF_8).replaceAll("[\\x00-\\x09\\x0B\\x0C\\x0E-\\x1F\\x7F]", " "));
            }
        }
    }
}
