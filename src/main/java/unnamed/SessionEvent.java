package unnamed;

import org.json.JSONObject;

/**
 * A session event of the app, as the JSON it is sent as.
 */
public final class SessionEvent {
    public final JSONObject data;

    public SessionEvent(JSONObject data) {
        this.data = data;
    }
}
