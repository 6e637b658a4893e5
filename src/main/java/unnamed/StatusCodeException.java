package unnamed;

/**
 * An exception carrying a status code, with an optional message.
 */
public class StatusCodeException extends Exception {
    public final int statusCode;

    public StatusCodeException(int statusCode) {
        super("Status code " + statusCode);
        this.statusCode = statusCode;
    }

    public StatusCodeException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }
}
