package unnamed;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends the user's data to the server for the migration to the new app (POST JSON). */
public final class MigrationRequest extends JsonBodyRequest {
    public static final String URL = "https://backend.example/users/migrate";

    public MigrationRequest(JSONObject payload, LoginServiceClient client, String email, int userId, PayloadCallback listener, CallbackHandler errorListener) {
        super(1, URL, payload, listener, errorListener);
    }

    @Override
    public ParsedResponse parseNetworkResponse(ResponseBody response) {
        try {
            String text = new String(response.data, StandardCharsets.UTF_8);
            return new ParsedResponse(new JSONObject(text), ResponseHeaders.parse(response));
        } catch (JSONException e) {
            return new ParsedResponse(new ResponseParseError(e));
        }
    }

    @Override
    public void deliverResponse(Object response) {
        ((PayloadCallback) responseListener).onSuccess(response);
    }
}
