package unnamed;

/** A failure passed to a result callback, with a code (1: the content could not be read). */
public final class FailureException extends Exception {
    public final int code;

    public FailureException(String message, int code) {
        super(message);
        this.code = code;
    }
}
