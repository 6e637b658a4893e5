/*
 * Reads a sign-in server's JSON reply into this object's fields and returns the same instance, so
 * parse fills the object in place. optString with a null fallback leaves absent string keys null,
 * an absent expiresIn reads as 0, and any JSONException or NullPointerException is rethrown
 * through ExceptionFactory2.wrap with the class's simple name and the raw text.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A sign-in server's answer with tokens, or with a pending second-factor credential (resultToken)
 * and its factors (resultInfo).
 */
public class TokenResponse implements TokenParser {
    public String resultToken;
    public String resultInfo;
    public String refreshToken;
    public String accessToken;
    public long expiresIn;
    public Boolean isNewUser;

    @Override
    public TokenParser parse(String json) throws TokenParseException {
        try {
            JSONObject object = new JSONObject(json);
            resultToken = NullableStrings.emptyToNull(object.optString("mfaPendingCredential", null));
            // mfaInfo may be an object or an array, and it is kept as its JSON text rather than
            // parsed further.
            Object info = object.opt("mfaInfo");
            resultInfo = info == null ? null : info.toString();
            refreshToken = NullableStrings.emptyToNull(object.optString("refreshToken", null));
            accessToken = NullableStrings.emptyToNull(object.optString("idToken", null));
            expiresIn = object.optLong("expiresIn", 0L);
            // has() tells an absent flag (null) from a false one, which optBoolean alone would
            // return as false for both.
            isNewUser = object.has("isNewUser") ? object.optBoolean("isNewUser") : null;
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ExceptionFactory2.wrap(e, getClass().getSimpleName(), json);
        }
    }
}
