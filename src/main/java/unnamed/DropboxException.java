package unnamed;

/**
 * A Dropbox network failure: reading the response body broke off.
 */
public final class DropboxException extends TokenRequestException {

    public DropboxException(ReadFailure failure) {
        super(null, failure.getMessage(), failure);
    }

    /** The text of a route error: the route, the request id when known, and the error value. */
    public static String buildMessage(String requestId, Object errorValue, String route) {
        StringBuilder text = new StringBuilder("Exception in ").append(route);
        if (errorValue != null) {
            text.append(": ").append(errorValue);
        }
        if (requestId != null) {
            text.append(" (requestId: ").append(requestId).append(")");
        }
        return text.toString();
    }
}
