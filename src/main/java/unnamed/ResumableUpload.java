/*
 * Uploads a file over HTTP with the X-Goog-Upload resumable protocol, on one background thread
 * shared by every instance. start submits send to that thread. send either queries the stored URL
 * for how many bytes already arrived (resume) or sends a start request whose answer carries the
 * upload URL. It then streams the file from that offset with a single upload-and-finalize request.
 * Progress goes to the listener set by addListener; an IOException becomes onFailure, and
 * onFinished runs afterwards whenever a listener is set.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * A file sent with the resumable upload protocol: a new upload first asks for its upload URL, a
 * resumed one asks the URL how much arrived; the rest is then sent and the upload finalized.
 */
public final class ResumableUpload {
    /**
     * A single thread for all uploads, so uploads started by different instances run one after
     * another, never side by side.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final String url;
    public final String method;
    public final HeaderMap headers;
    public final FileBody body;
    public final String metadata;
    public final UploadTransport transport;
    public final UploadOptions options;
    public final boolean resume;
    private UploadListener listener;
    /**
     * Progress thresholds in bytes and milliseconds; with both left at zero, every buffer write
     * reports progress, since both differences are always at least zero.
     */
    private int progressBytes;
    private int progressMillis;

    public ResumableUpload(String url, String method, HeaderMap headers, FileBody body, String metadata, UploadTransport transport, UploadOptions options, boolean resume) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.metadata = metadata;
        this.transport = transport;
        this.options = options;
        this.resume = resume;
    }

    /** The listener is told of progress every progressBytes bytes or progressMillis ms. */
    public void addListener(UploadListener listener, int progressBytes, int progressMillis) {
        this.listener = listener;
        this.progressBytes = progressBytes;
        this.progressMillis = progressMillis;
    }

    public Future<?> start() {
        // Only IOException turns into onFailure; any other exception ends the task and is kept by
        // the returned Future, while the finally block still calls onFinished.
        return executor.submit(() -> {
            try {
                send();
            } catch (IOException e) {
                if (listener != null) {
                    listener.onFailure();
                }
            } finally {
                if (listener != null) {
                    listener.onFinished();
                }
            }
        });
    }

    private void send() throws IOException {
        String uploadUrl = url;
        long offset = 0;
        // Resume path: a query command sent to the stored URL; the size-received header gives the
        // offset, and a missing header starts again from byte zero.
        if (resume) {
            HeaderMap query = new HeaderMap(1);
            query.put("X-Goog-Upload-Command", "query");
            HttpURLConnection connection = transport.open(uploadUrl, method, query, options);
            check(connection);
            String received = connection.getHeaderField("X-Goog-Upload-Size-Received");
            offset = received == null ? 0 : Long.parseLong(received);
            connection.disconnect();
        } else {
            // New upload: the caller's headers are copied, then the resumable protocol and the
            // start command are added; the metadata, when present, becomes the request body.
            HeaderMap start = new HeaderMap(4);
            if (headers != null) {
                start.putAll(headers);
            }
            start.put("X-Goog-Upload-Protocol", "resumable");
            start.put("X-Goog-Upload-Command", "start");
            HttpURLConnection connection = transport.open(uploadUrl, method, start, options);
            if (metadata != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(metadata.getBytes("UTF-8"));
                }
            }
            // The status is checked before the upload URL header is read, so an error answer
            // throws instead of yielding a null URL.
            check(connection);
            uploadUrl = connection.getHeaderField("X-Goog-Upload-URL");
            connection.disconnect();
            if (uploadUrl == null) {
                throw new IOException("No upload URL");
            }
        }
        // The file length is used only as the total in progress reports.
        long total = body.file.length();
        HeaderMap upload = new HeaderMap(2);
        upload.put("X-Goog-Upload-Command", "upload, finalize");
        // The offset tells the server where these bytes begin; for example, after 1000 bytes were
        // received, the header reads 1000, the stream skips 1000 bytes, and sent starts at 1000,
        // so progress counts the whole file.
        upload.put("X-Goog-Upload-Offset", String.valueOf(offset));
        // A new upload always uses PUT on the returned URL, while a resumed one reuses the
        // configured method.
        HttpURLConnection connection = transport.open(uploadUrl, resume ? method : "PUT", upload, options);
        connection.setDoOutput(true);
        // Chunked streaming sends the body in options.chunkSize pieces instead of buffering the
        // whole file before sending.
        connection.setChunkedStreamingMode(options.chunkSize);
        try (InputStream in = new FileInputStream(body.file); OutputStream out = connection.getOutputStream()) {
            in.skip(offset);
            byte[] buffer = new byte[8192];
            long sent = offset;
            long lastBytes = sent;
            long lastTime = System.currentTimeMillis();
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                sent += count;
                long now = System.currentTimeMillis();
                // With progressBytes 65536 and progressMillis 500, a report fires once 64 KiB more
                // were written or 500 ms passed since the last report; checks happen only after
                // each read of at most 8192 bytes.
                if (listener != null && (sent - lastBytes >= progressBytes || now - lastTime >= progressMillis)) {
                    listener.onProgress(sent, total);
                    lastBytes = sent;
                    lastTime = now;
                }
            }
        } catch (IOException e) {
            // The connection is closed before the write error is rethrown, and check is not
            // reached.
            connection.disconnect();
            throw e;
        }
        // The response is read only after try-with-resources has closed the output stream, which
        // ends the request body.
        check(connection);
        connection.disconnect();
    }

    /**
     * Any status outside 200 to 299 closes the connection and throws with the code; a 308, for
     * example, throws as well.
     */
    private static void check(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        if (code < 200 || code > 299) {
            connection.disconnect();
            throw new IOException("Upload answered HTTP " + code);
        }
    }
}
