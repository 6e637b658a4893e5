package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The sign-in server's account lookup answer: the first user's id, e-mail and display name.
 */
public final class AccountInfoMessage implements TokenParser {
    public String localId;
    public String email;
    public String displayName;

    @Override
    public TokenParser parse(String json) throws TokenParseException {
        try {
            JSONArray users = new JSONObject(json).optJSONArray("users");
            JSONObject user = users == null || users.length() == 0 ? null : users.getJSONObject(0);
            if (user != null) {
                localId = NullableStrings.emptyToNull(user.optString("localId", null));
                email = NullableStrings.emptyToNull(user.optString("email", null));
                displayName = NullableStrings.emptyToNull(user.optString("displayName", null));
            }
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ExceptionFactory2.wrap(e, "AccountInfoMessage", json);
        }
    }
}
