package unnamed;

/** A request error that decides about retries: thrown again once retrying gives up. */
public class RetryTimeoutException extends RequestError {
    public RetryTimeoutException() {
    }

    public RetryTimeoutException(ResponseBody response) {
        super(response);
    }

    public RetryTimeoutException(Throwable cause) {
        super(cause);
    }
}
