/*
 * Reads a JSON token response into idToken, refreshToken and expiresIn, then returns the same
 * object as the parsed TokenParser.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdTokenResponse implements TokenParser {
    public String idToken;
    public String refreshToken;
    public long expiresIn;

    @Override
    public final TokenParser parse(String json) throws TokenParseException {
        try {
            JSONObject object = new JSONObject(json);
            // A missing key and an empty string both end up as null after emptyToNull.
            this.idToken = NullableStrings.emptyToNull(object.optString("idToken", null));
            // displayName and email are read, but their values are discarded.
            NullableStrings.emptyToNull(object.optString("displayName", null));
            NullableStrings.emptyToNull(object.optString("email", null));
            this.refreshToken = NullableStrings.emptyToNull(object.optString("refreshToken", null));
            // expiresIn is 0 when the key is absent.
            this.expiresIn = object.optLong("expiresIn", 0L);
            return this;
        } catch (JSONException | NullPointerException e) {
            // Either failure is rethrown through ExceptionFactory2.wrap, which receives the raw
            // json text.
            throw ExceptionFactory2.wrap(e, "", json);
        }
    }
}
