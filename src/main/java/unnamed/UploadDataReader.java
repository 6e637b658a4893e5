package unnamed;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Reads an upload body from its provider; a failed read is reported to the sink, as Cronet does,
 * instead of being thrown.
 */
public final class UploadDataReader {
    public final UploadDataProvider provider;

    public UploadDataReader(UploadDataProvider provider) {
        this.provider = provider;
    }

    public void read(UploadDataSink sink, ByteBuffer buffer) {
        try {
            provider.read(sink, buffer);
        } catch (IOException e) {
            sink.onReadError(e);
        }
    }
}
