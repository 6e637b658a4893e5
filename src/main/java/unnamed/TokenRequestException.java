package unnamed;

/**
 * A failed Dropbox call: the base of the SDK errors the app catches (route, network and
 * authorization errors), with the request id when the server gave one.
 */
public class TokenRequestException extends Exception {
    public final String requestId;

    public TokenRequestException(String requestId, String message, Throwable cause) {
        super(message, cause);
        this.requestId = requestId;
    }

    /** Wraps an error of the Dropbox SDK, keeping its message and request id. */
    public TokenRequestException(com.dropbox.core.DbxException cause) {
        this(cause.getRequestId(), cause.getMessage(), cause);
    }
}
