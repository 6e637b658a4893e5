package unnamed;

/**
 * A queued request whose answer is delivered once: responseDelivered is set under lock.
 */
public abstract class BaseRequest extends ServerRequest {
    public final Object lock = new Object();
    public boolean responseDelivered;

    protected BaseRequest(int method, String url, ResponseListener errorListener) {
        super(method, url, errorListener);
    }
}
