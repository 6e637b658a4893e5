package unnamed;

/**
 * Tells a request's observer when its response starts.
 */
public final class ResponseHandler2 {
    /** Told of a request's response. */
    public interface Observer {
        void onResponseStarted(RequestState request, Object response);
    }

    public final RequestState request;
    public final Observer observer;

    public ResponseHandler2(RequestState request, Observer observer) {
        this.request = request;
        this.observer = observer;
    }
}
