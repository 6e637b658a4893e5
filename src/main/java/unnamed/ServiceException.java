package unnamed;

/**
 * A Dropbox route answered with an error value: the message names the route and the value, so
 * callers can look for tags such as "not_found" in it.
 */
public final class ServiceException extends TokenRequestException {
    public final int kind;

    public ServiceException(String message, int kind) {
        super(null, message, null);
        this.kind = kind;
    }
}
