package unnamed;

/**
 * Receives the outcome of an operation: onResult gets any result; onSuccess and onFailure hand
 * a value or an error to it unless an implementation tells them apart.
 */
public interface ResultCallback {
    void onResult(Object result);

    default void onSuccess(Object value) {
        onResult(value);
    }

    default void onFailure(Exception error) {
        onResult(error);
    }
}
