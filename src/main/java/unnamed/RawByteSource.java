package unnamed;

import java.io.IOException;

/**
 * Source of raw bytes: i reads into a buffer (-1 at the end), j skips bytes.
 */
public interface RawByteSource {
    int i(byte[] buffer, int offset, int length) throws IOException;

    void j(int count) throws IOException;
}
