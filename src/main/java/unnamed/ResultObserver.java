package unnamed;

/**
 * Receives the answer of a measurement network request: status, error and body.
 */
public interface ResultObserver {
    void onDeepLinkResponse(int status, Throwable error, byte[] body);
}
