package unnamed;

import org.json.JSONObject;

/**
 * The IP-location lookup: a JSON request whose answer goes to the listener.
 */
public final class LocationJsonRequest extends JsonRequest {
    public LocationJsonRequest(int method, String url, JSONObject body, ResponseParser listener, ResponseListener errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
