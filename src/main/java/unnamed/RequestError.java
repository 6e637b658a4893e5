package unnamed;

/**
 * A backend request that failed: no connection, a timeout, an error status (with the response)
 * or an answer that could not be parsed.
 */
public class RequestError extends Exception {
    public final ResponseBody response;

    public RequestError() {
        this.response = null;
    }

    public RequestError(String message) {
        super(message);
        this.response = null;
    }

    public RequestError(Throwable cause) {
        super(cause);
        this.response = null;
    }

    public RequestError(ResponseBody response) {
        super("HTTP " + response.statusCode);
        this.response = response;
    }
}
