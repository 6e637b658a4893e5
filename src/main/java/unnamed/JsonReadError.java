package unnamed;

import com.dropbox.core.json.JsonReadException;

/**
 * JSON that does not hold the value a reader expects, with where it went wrong.
 */
public final class JsonReadError extends Exception {

    public JsonReadError(JsonReadException cause) {
        super(cause.getMessage(), cause);
    }
}
