/*
 * Base class for data sources: subclasses may override read and close, while timeout and toString
 * are final and cannot be replaced.
 */
package unnamed;

public abstract class AbstractSource implements DataSource {
  @Override
  public long read(long byteCount, Buffer buffer) {
    throw null;
  }

  @Override
  public void close() { throw null; }

  @Override
  public final Timeout timeout() {
    throw null;
  }

  @Override
  public final String toString() {
    return getClass().getSimpleName() + "(" + null + ")";
  }
}
