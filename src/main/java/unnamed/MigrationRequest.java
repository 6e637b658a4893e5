package unnamed;

import org.json.JSONObject;

/** Sends the user's data to the server for the migration to the new app (POST JSON). */
public final class MigrationRequest extends JsonBodyRequest {
    public static final String URL = "https://backend.example/users/migrate";

    public MigrationRequest(JSONObject payload, LoginServiceClient client, String email, int userId, PayloadCallback listener, CallbackHandler errorListener) {
        super(1, URL, payload, listener, errorListener);
    }

    @Override
    public void deliverResponse(Object response) {
        ((PayloadCallback) responseListener).onSuccess(response);
    }
}
