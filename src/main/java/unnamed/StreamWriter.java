package unnamed;

import org.chromium.net.UploadDataProvider;

import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.Executor;

/**
 * Writes a request body to a connection: the connection, its output stream and channel (opened
 * on the first write) and the request's state.
 */
public abstract class StreamWriter extends StreamHolder {
    public final URLConnection connection;
    public final RequestState state;
    public OutputStream outputStream;
    public WritableByteChannel channel;

    protected StreamWriter(ByteBuffer buffer, UploadDataProvider provider, Executor executor, URLConnection connection,
            RequestState state) {
        super(buffer, provider, executor);
        this.connection = connection;
        this.state = state;
    }
}
