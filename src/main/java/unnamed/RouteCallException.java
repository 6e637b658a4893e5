package unnamed;

/**
 * A Dropbox RPC route answered with its own error value (such as a path not found), with the
 * request id of the call.
 */
public final class RouteCallException extends Exception {
    public final Object errorValue;
    public final String requestId;

    public RouteCallException(Object errorValue, String requestId) {
        super(String.valueOf(errorValue));
        this.errorValue = errorValue;
        this.requestId = requestId;
    }

    /** Takes the error value and request id of the SDK's wrapped route error. */
    public RouteCallException(com.dropbox.core.DbxWrappedException wrapped) {
        this(wrapped.getErrorValue(), wrapped.getRequestId());
    }
}
