package unnamed;

/**
 * Told the result of a backend user search or user insert.
 */
public interface UserRequestListener {
    void onSearchFinished(boolean found, String message, boolean success);

    void onInsertFinished(String message, boolean success);
}
