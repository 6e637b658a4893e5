package unnamed;

import com.google.api.client.http.HttpRequest;

/**
 * Named variants of AEAD parameters and entry types; made with a content type, it is the request
 * initializer that sets an upload's content type.
 */
public final class LoggerDispatch implements MediaHandler {
    public static final LoggerDispatch BLOCK = new LoggerDispatch("TINK", 0);
    public static final LoggerDispatch DEFAULT = new LoggerDispatch("TINK", 0);
    public static final LoggerDispatch ALTERNATE = new LoggerDispatch("NO_PREFIX", 0);
    public static final LoggerDispatch NO_PREFIX = ALTERNATE;
    public static final LoggerDispatch FLAGGED = new LoggerDispatch("FLAGGED", 0);

    /** The variant's name, or the content type for kind 11. */
    public final String label;
    public final int kind;

    public LoggerDispatch(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    /** As a request initializer: each request is sent with this content type. */
    @Override
    public void initialize(HttpRequest request) {
        request.getHeaders().setContentType(label);
    }

    @Override
    public String toString() {
        return label;
    }
}
