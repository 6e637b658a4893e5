/*
 * Reads a stream to its end before closing its source.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;

public final class DrainingInputStream extends FilterInputStream {
  public boolean closed = false;

  public DrainingInputStream(SourceStream delegate) {
    super(delegate);
  }

  @Override
  public final void close() throws IOException {
    // The closed flag makes a second close do nothing.
    if (closed || this.in == null) {
      return;
    }

    try {
      int ignored = StreamUtils.state;
      // read the rest of the data before closing the source
      byte[] buffer = new byte[8192];
      // The loop reads 8192 bytes at a time until end of stream. closed is set in finally, so it
      // is set even if reading or closing throws.
      while (read(buffer) != -1L) {}
      in.close();
    } finally {
      closed = true;
    }
  }
}
