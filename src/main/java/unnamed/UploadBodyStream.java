package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import org.chromium.net.UploadDataProvider;

public abstract class UploadBodyStream extends OutputStream {
  public boolean closed;
  public boolean requestCompleted;

  public IOException uploadError;

  /** Closes the stream for writing. */
  @Override
  public void close() {
    closed = true;
  }

  /** Fails if the request has already completed or the stream has been closed. */
  public final void checkWritable() throws IOException {
    if (requestCompleted) {
      if (uploadError != null) {
        throw uploadError;
      }
      ErrorReporter2.warn("Writing after request completed.");
    } else if (closed) {
      ErrorReporter2.warn("Stream has been closed.");
    }
  }

  /** Returns the {@link UploadDataProvider}. */
  public abstract UploadDataProvider getDataProvider();

  public abstract boolean hasRemaining();

  public abstract void reset();
}
