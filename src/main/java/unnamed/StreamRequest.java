/*
 * Sends one HTTP request through HttpURLConnection and gathers the whole reply as text. send opens
 * the connection, sets the method and headers, and writes the body when there is one. It then
 * reads the status, and either the error stream or the normal stream, into memory and decodes it
 * as UTF-8. The result is a Logger3 holding "status" and "body"; it goes to responseCallback, if
 * set, before being returned. The finally block disconnects the connection whether send returns or
 * throws.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * An HTTP request with a streamed body. Sending it gives the answer as a map with "status" and
 * "body", which also completes the response callback.
 */
public abstract class StreamRequest {
    public final String url;
    public final String method;
    public final RequestHeaders headers;
    public final UploadBody body;
    public final ContentTypeHolder contentType;
    public final ResponseCallback responseCallback;
    /** Told of the outcome of each load. */
    public FullSettings callback;

    protected StreamRequest(String url, String method, RequestHeaders headers, UploadBody body,
            ContentTypeHolder contentType, ResponseCallback responseCallback) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
        this.responseCallback = responseCallback;
    }

    /**
     * Opening, writing or reading can throw IOException, and then responseCallback is not called.
     * Example: a 404 reply reads the error stream, giving status 404 and the server's error text
     * as the body.
     */
    protected Logger3 send() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.values.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // setDoOutput has to come before getOutputStream, and the body has to be written
            // before getResponseCode, which sends the request.
            if (body != null) {
                connection.setDoOutput(true);
                if (contentType != null) {
                    connection.setRequestProperty("Content-Type", contentType.contentType);
                }
                try (OutputStream out = connection.getOutputStream()) {
                    body.writeTo(out);
                }
            }
            int status = connection.getResponseCode();
            // At 400 or above getInputStream would throw, so the error stream is read instead; it
            // can be null when the server sent no body, which leaves body empty.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = stream.read(buffer)) != -1; ) {
                        text.write(buffer, 0, n);
                    }
                }
            }
            Logger3 answer = new Logger3(2).put("status", status).put("body", text.toString(StandardCharsets.UTF_8.name()));
            if (responseCallback != null) {
                responseCallback.onResponse(answer);
            }
            return answer;
        } finally {
            connection.disconnect();
        }
    }
}
