package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A small settings object with an int kind (dialog and custom-tab styles, service defaults); kind
 * 10 trims stack traces that are too long. Also the HTTP stack of the app's request queue:
 * createHttpResult performs one request over HttpURLConnection.
 */
public final class LocalConfigState {
    /** Frames kept from each end of a trace that is too long. */
    private static final int MAX_FRAMES = 1024;

    public final int kind;

    public LocalConfigState(int kind) {
        this.kind = kind;
    }

    /** Keeps the first and last 512 frames of a trace longer than 1024 frames. */
    public StackTraceElement[] filter(StackTraceElement[] trace) {
        if (trace.length <= MAX_FRAMES) {
            return trace;
        }
        int half = MAX_FRAMES / 2;
        StackTraceElement[] kept = new StackTraceElement[MAX_FRAMES];
        System.arraycopy(trace, 0, kept, 0, half);
        System.arraycopy(trace, trace.length - half, kept, half, half);
        return kept;
    }

    /**
     * The address a request goes to: with the setting {@code gastosdiarios.server} (a server on
     * this machine standing in for the app's services), {@code https://host/path} becomes
     * {@code <server>/host/path}; without it, the address itself.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("gastosdiarios.server");
        return server == null ? url : url.replaceFirst("^https?://", server + "/");
    }

    /**
     * Sends the request with the extra headers and returns the status, headers and (when the
     * method and status have one) the body stream, which the caller reads and closes.
     */
    public static HttpResult createHttpResult(ServerRequest request, Map additionalHeaders) throws IOException {
        HashMap<String, String> headers = new HashMap<>();
        byte[] body;
        String contentType;
        try {
            headers.putAll((Map<String, String>) additionalHeaders);
            Map<String, String> own = request.getHeaders();
            if (own != null) {
                headers.putAll(own);
            }
            body = request.getBody();
            contentType = request.getBodyContentType();
        } catch (Exception e) {
            throw new IOException("Cannot build request to " + request.url, e);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl(request.url)).openConnection();
        connection.setInstanceFollowRedirects(true);
        int timeout = request.retryPolicy.currentTimeout;
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        int method = request.method;
        connection.setRequestMethod(methodName(method, body));
        int statusCode;
        try {
            if (body != null && (method == -1 || method == 1 || method == 2 || method == 7)) {
                connection.setDoOutput(true);
                if (!connection.getRequestProperties().containsKey("Content-Type")) {
                    connection.setRequestProperty("Content-Type", contentType);
                }
                try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
                    out.write(body);
                }
            }
            statusCode = connection.getResponseCode();
            if (statusCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
        } catch (IOException | RuntimeException e) {
            connection.disconnect();
            throw e;
        }
        List<Map.Entry<String, String>> responseHeaders = new ArrayList<>();
        for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
            if (field.getKey() != null) {
                for (String value : field.getValue()) {
                    responseHeaders.add(new AbstractMap.SimpleImmutableEntry<>(field.getKey(), value));
                }
            }
        }
        HttpResult result = new HttpResult();
        result.statusCode = statusCode;
        result.headers = responseHeaders;
        boolean hasBody = method != 4 && !(100 <= statusCode && statusCode < 200) && statusCode != 204 && statusCode != 304;
        if (!hasBody) {
            connection.disconnect();
            return result;
        }
        InputStream content;
        try {
            content = connection.getInputStream();
        } catch (IOException e) {
            content = connection.getErrorStream();
        }
        result.contentLength = connection.getContentLength();
        result.content = content;
        return result;
    }

    /** The HTTP method of a request method code; -1 (legacy) is POST when there is a body. */
    private static String methodName(int method, byte[] body) {
        switch (method) {
            case -1:
                return body != null ? "POST" : "GET";
            case 0:
                return "GET";
            case 1:
                return "POST";
            case 2:
                return "PUT";
            case 3:
                return "DELETE";
            case 4:
                return "HEAD";
            case 5:
                return "OPTIONS";
            case 6:
                return "TRACE";
            case 7:
                return "PATCH";
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }
}
