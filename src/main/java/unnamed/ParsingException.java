package unnamed;

/**
 * A failure while reading input; its message ends with where in the input it happened.
 */
public class ParsingException extends Exception {
    public final ParseLocation location;

    public ParsingException(String message, ParseLocation location, Throwable cause) {
        super(message, cause);
        this.location = location;
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        return location == null ? message : message + " at " + location;
    }
}
