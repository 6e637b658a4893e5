package unnamed;

import java.io.InputStream;

/**
 * Message input reading from a stream.
 */
public final class StreamReader {
    public final InputStream input;

    public StreamReader(InputStream input) {
        this.input = input;
    }
}
