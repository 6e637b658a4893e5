package unnamed;

import org.json.JSONObject;

/**
 * The successor app's login: posts {"event":"user-login", data} and hands the JSON answer on.
 */
public final class SearchUserRequest extends JsonRequest {
    public final LoginServiceClient client;
    public final String email;

    public SearchUserRequest(JSONObject body, LoginServiceClient client, String email, CallbackHandler responseHandler, CallbackHandler errorHandler) {
        super(1, LoginServiceClient.BASE_URL + "users/login", body, responseHandler, errorHandler);
        this.client = client;
        this.email = email;
    }
}
