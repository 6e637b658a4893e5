package unnamed;

/**
 * Receives the parsed answer of a backend request, on the main thread.
 */
public interface ResponseParser {
    void onResponse(Object response);
}
