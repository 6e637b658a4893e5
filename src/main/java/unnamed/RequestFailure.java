package unnamed;

/** No answer at all: the connection could not be made or broke. */
public final class RequestFailure extends RetryTimeoutException {
    public RequestFailure(Throwable cause) {
        super(cause);
    }
}
