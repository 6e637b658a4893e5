package unnamed;

/**
 * JSON that cannot be read as the expected type (Gson's JsonParseException).
 */
public class JsonParseException extends com.google.gson.JsonParseException {
    public JsonParseException(String message) {
        super(message);
    }

    public JsonParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
