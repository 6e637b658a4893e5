package unnamed;

import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.Executor;

/**
 * Writes a request body to a connection: the connection, its output stream and channel (opened
 * on the first write) and the request's state.
 */
public class StreamWriter extends StreamHolder {
    public final URLConnection connection;
    public final RequestState state;
    public OutputStream outputStream;
    public WritableByteChannel channel;

    public StreamWriter(Executor executor, URLConnection connection, RequestState state) {
        super(executor);
        this.connection = connection;
        this.state = state;
    }
}
