package unnamed;

import java.io.IOException;

/**
 * Destination that byte strings write their bytes to.
 */
public interface ByteSink {
    void write(byte[] bytes, int offset, int length) throws IOException;
}
