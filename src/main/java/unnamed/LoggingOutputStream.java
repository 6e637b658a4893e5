/*
 * Tees written bytes: each write goes to the wrapped stream and then into a LogBuffer built for
 * the given logger and buffer size, and close() shuts the buffer before the stream.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoggingOutputStream extends FilterOutputStream {
    public final LogBuffer logBuffer;

    public LoggingOutputStream(OutputStream outputStream, Logger logger, int bufferSize) {
        super(outputStream);
        Level level = Level.CONFIG;
        this.logBuffer = new LogBuffer(logger, bufferSize);
    }

    @Override
    public final void close() throws IOException {
        this.logBuffer.close();
        super.close();
    }

    @Override
    public final void write(int i) throws IOException {
        // The wrapped stream is written first, so a failing write throws before the byte reaches
        // the log buffer.
        this.out.write(i);
        this.logBuffer.write(i);
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        this.out.write(bytes, offset, length);
        this.logBuffer.write(bytes, offset, length);
    }
}
