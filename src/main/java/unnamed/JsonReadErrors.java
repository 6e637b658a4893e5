package unnamed;

/**
 * Turns a JSON read error into the unchecked error a caller of a string reader gets.
 */
public final class JsonReadErrors {

    private JsonReadErrors() {
    }

    public static IllegalArgumentException toException(JsonReadError error) {
        return new IllegalArgumentException(error.getMessage(), error);
    }
}
