package unnamed;

import android.content.SharedPreferences;

/**
 * A request made for the app's user session; the answer's user id is saved in prefs.
 */
public final class SessionRequest {
    public final SharedPreferences prefs;

    public SessionRequest(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
