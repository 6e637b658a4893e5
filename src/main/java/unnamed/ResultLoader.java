/*
 * Sends a request over an already-opened HttpURLConnection and reads the whole answer: load sets
 * the method and headers, waits for the status, reads the body from the error stream for status
 * 400 and above or the input stream otherwise, and returns both as "status" and "body" in a
 * Logger3. The connection is disconnected in every case, so each ResultLoader serves one load.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Loads one HTTP answer from an opened connection: load sends the request and gives the status
 * and body; callback, when set, is told the outcome.
 */
public final class ResultLoader {
    public final HttpURLConnection connection;
    public final String method;
    public final RequestBody headers;
    public final RequestOptions options;
    public final CredentialManager credentials;
    public final Executor executor;
    public ResultCallback callback;

    public ResultLoader(HttpURLConnection connection, String method, RequestBody headers, RequestOptions options,
            CredentialManager credentials, Executor executor) {
        this.connection = connection;
        this.method = method;
        this.headers = headers;
        this.options = options;
        this.credentials = credentials;
        this.executor = executor;
    }

    public Logger3 load() throws LoadException {
        try {
            connection.setRequestMethod(method);
            if (headers != null) {
                // Headers have to be set before getResponseCode, which sends the request; setting
                // them once connected throws.
                for (Map.Entry<String, String> header : headers.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            int status = connection.getResponseCode();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // For these codes getInputStream would throw, so the error stream is read instead; it
            // can be null when the server sent no body.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = stream.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                }
            }
            // The body is decoded as UTF-8 whatever charset the response declares.
            return new Logger3(2).put("status", status).put("body", body.toString(StandardCharsets.UTF_8.name()));
        } catch (IOException e) {
            // Any I/O failure, such as a refused connection, becomes a LoadException of code 6
            // keeping the cause.
            throw new LoadException(6, e.getMessage(), e);
        } finally {
            connection.disconnect();
        }
    }
}
