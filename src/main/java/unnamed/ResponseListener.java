package unnamed;

/**
 * Receives the failure of a backend request, on the main thread.
 */
public interface ResponseListener {
    void onError(RequestError error);
}
