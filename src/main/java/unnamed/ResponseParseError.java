package unnamed;

/**
 * A response that arrived but could not be parsed.
 */
public final class ResponseParseError extends RequestError {
    public ResponseParseError(Throwable cause) {
        super(cause);
    }
}
