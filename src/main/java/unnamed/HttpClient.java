package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The backend client of server backups: the user's backup e-mail and id, the request headers and
 * the JSON bodies that identify the user.
 */
public class HttpClient extends ExceptionFactory2 {
    public final Context context;
    public final SharedPreferences prefs;
    public final String userEmail;
    public String userId;
    public final Map headers;

    public HttpClient(Context context) {
        this.context = context;
        this.prefs = new ExpenseUtils(context, 24).getStorePreferences();
        this.userEmail = prefs.getString("backup_email", "");
        this.userId = prefs.getString("id_user", "");
        Map<String, String> map = new HashMap<>();
        map.put("Content-Type", "application/json; charset=utf-8");
        map.put("Accept", "application/json");
        this.headers = map;
    }

    // {id_user, email}: the user whose backups are deleted or listed.
    public JSONObject buildRequestBody() {
        JSONObject body = new JSONObject();
        try {
            body.put("id_user", userId);
            body.put("email", userEmail);
        } catch (JSONException e) {
            Log.e("SERVER_RESPONSE", "buildRequestBody(): " + e.getMessage());
        }
        return body;
    }

    public JSONObject createRequestBody() {
        return buildRequestBody();
    }
}
