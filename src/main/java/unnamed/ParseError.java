package unnamed;

/** A response that could not be used: a server error or an unreadable answer. */
public class ParseError extends RuntimeException {
    public final Object response;

    public ParseError() {
        this.response = null;
    }

    public ParseError(Object response) {
        super(response == null ? null : String.valueOf(response));
        this.response = response;
    }
}
