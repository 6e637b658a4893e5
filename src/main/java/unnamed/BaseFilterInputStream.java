/*
 * Abstract FilterInputStream base whose single-array read goes straight to the wrapped stream, not
 * through the three-argument read.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class BaseFilterInputStream extends FilterInputStream {
  @Override
  public int read(byte[] buffer) throws IOException {
    return in.read(buffer);
  } public BaseFilterInputStream(InputStream stream) {
    super(stream);
  }
}
