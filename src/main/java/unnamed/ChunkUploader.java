package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Uploads a media content to a URL with the initiation method (POST by default), streaming it in
 * chunks; metadata, when set, is the upload's metadata part.
 */
public final class ChunkUploader {
    private static final int CHUNK = 256 * 1024;
    public final ContentSource media;
    public final HttpTransport transport;
    public final MediaHandler initializer;
    public String initiationRequestMethod = "POST";
    public HttpContent metadata;

    public ChunkUploader(ContentSource media, HttpTransport transport, MediaHandler initializer) {
        this.media = media;
        this.transport = transport;
        this.initializer = initializer;
    }

    /** Sends the media; returns the HTTP status. */
    public int upload(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(initiationRequestMethod);
            connection.setDoOutput(true);
            connection.setChunkedStreamingMode(CHUNK);
            if (media.type != null) {
                connection.setRequestProperty("Content-Type", media.type);
            }
            try (InputStream in = media.getInputStream(); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[CHUNK];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
