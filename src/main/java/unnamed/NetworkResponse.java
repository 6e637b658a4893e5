package unnamed;

/**
 * The answer of a request as delivered: its result, or its error.
 */
public final class NetworkResponse {
    public final Object result;
    public final RequestError error;

    public NetworkResponse(Object result, RequestError error) {
        this.result = result;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
