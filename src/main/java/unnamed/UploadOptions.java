package unnamed;

/** How an upload is sent: the chunk size of the streamed body and the socket timeout in ms. */
public final class UploadOptions {
    public int chunkSize = 256 * 1024;
    public int timeoutMillis = 60000;
}
