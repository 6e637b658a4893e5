package unnamed;

/**
 * A source of bytes read into a buffer, with a timeout; closed when done.
 */
public interface DataSource {
    long read(long byteCount, Buffer buffer);

    void close();

    Timeout timeout();
}
