package unnamed;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/**
 * The sink an upload body is read into, one buffer at a time, on its executor; onBufferReady
 * runs after each read request.
 */
public abstract class BufferTask extends UploadDataSink {
    public final ByteBuffer buffer;
    public final UploadDataReader channel;
    public final Executor executor;

    protected BufferTask(ByteBuffer buffer, UploadDataProvider channel, Executor executor) {
        this.buffer = buffer;
        this.channel = new UploadDataReader(channel);
        this.executor = executor;
    }

    public abstract void onBufferReady();
}
