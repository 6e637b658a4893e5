package unnamed;

/**
 * A client of a remote API: the listener told of its requests and the URL of a request path.
 * The identity-toolkit endpoints and the Play services API clients are ApiClients.
 */
public abstract class ApiClient {
    public final Object listener;

    protected ApiClient(Object listener) {
        this.listener = listener;
    }

    /** The URL of path on the server at base. */
    public abstract String buildRequest(String path, String base);
}
