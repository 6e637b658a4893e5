/*
 * Parses a sign-in JSON answer into this object's fields and returns the same object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer to a sign-in with an e-mail code: the tokens and whether the user is new.
 */
public final class EmailCodeResult implements TokenParser {
    public String email;
    public String requestId;
    public long timestamp;
    public Boolean forceRefresh;

    @Override
    public TokenParser parse(String json) throws TokenParseException {
        try {
            JSONObject object = new JSONObject(json);
            // The "refreshToken" string goes into email, and the "idToken" string goes into
            // requestId. Both are passed through emptyToNull.
            email = NullableStrings.emptyToNull(object.optString("refreshToken", null));
            requestId = NullableStrings.emptyToNull(object.optString("idToken", null));
            // A missing "expiresIn" gives 0 and a missing "isNewUser" gives false.
            timestamp = object.optLong("expiresIn", 0L);
            forceRefresh = object.optBoolean("isNewUser", false);
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ExceptionFactory2.wrap(e, "EmailCodeResult", json);
        }
    }
}
