package unnamed;

/**
 * A Dropbox route answered with its error value.
 */
public final class ApiResponseException extends Exception {
    public final Object error;
    public final String requestId;

    public ApiResponseException(Object error, String requestId) {
        super(String.valueOf(error));
        this.error = error;
        this.requestId = requestId;
    }
}
