package unnamed;

/** A response that could not be used: a server error or an unreadable answer. */
public class ParseError extends RetryTimeoutException {
    public ParseError() {
    }

    public ParseError(ResponseBody response) {
        super(response);
    }
}
