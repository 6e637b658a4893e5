package unnamed;

/**
 * A sign-in server answer that could not be read.
 */
public final class TokenParseException extends Exception {
    public TokenParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
