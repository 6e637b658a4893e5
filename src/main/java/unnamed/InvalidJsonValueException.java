package unnamed;

/**
 * A JSON value that does not fit the type being read.
 */
public class InvalidJsonValueException extends com.google.gson.JsonParseException {
    public InvalidJsonValueException(Throwable cause) {
        super(cause);
    }
}
