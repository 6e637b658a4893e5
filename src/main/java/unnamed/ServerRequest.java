package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

/**
 * A request for the app's request queue: method, URL and error listener, its place in the queue,
 * its cache entry and retry state. Subclasses build the body and read the answer.
 */
public abstract class ServerRequest implements Comparable<ServerRequest> {
    public final int method;
    public final String url;
    public final ResponseListener errorListener;
    public RequestQueue queue;
    public final Object lock = new Object();
    /** Set under lock once the answer was posted for delivery. */
    public boolean responseDelivered;
    public int sequence;
    public boolean cacheable = true;
    public ResponseData cacheEntry;
    public RetryState retryPolicy = new RetryState(2500);

    public ServerRequest(int method, String url, ResponseListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Notes a step of the request in the verbose log. */
    public final void addMarker(String tag) {
        if (Log.isLoggable("Volley", Log.VERBOSE)) {
            Log.v("Volley", "[" + sequence + "] " + tag + " " + url);
        }
    }

    /** Headers of the request; none by default. */
    public Map getHeaders() {
        return Collections.emptyMap();
    }

    public Map getParams() {
        return null;
    }

    public byte[] getBody() {
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public abstract ParsedResponse parseNetworkResponse(ResponseBody response);

    public abstract void deliverResponse(Object response);

    public void deliverError(RequestError error) {
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    /** Requests run in the order they were queued. */
    @Override
    public final int compareTo(ServerRequest other) {
        return Integer.compare(sequence, other.sequence);
    }
}
