package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer to an e-mail link request: a second-factor link and session, or the e-mail, request
 * id and time of the link sent.
 */
public final class EmailLinkResult implements TokenParser {
    public String dynamicLink;
    public String sessionToken;
    public String email;
    public String requestId;
    public long timestamp;

    @Override
    public TokenParser parse(String json) throws TokenParseException {
        try {
            JSONObject object = new JSONObject(json);
            dynamicLink = NullableStrings.emptyToNull(object.optString("mfaPendingCredential", null));
            Object info = object.opt("mfaInfo");
            sessionToken = info == null ? null : info.toString();
            email = NullableStrings.emptyToNull(object.optString("refreshToken", null));
            requestId = NullableStrings.emptyToNull(object.optString("idToken", null));
            timestamp = object.optLong("expiresIn", 0L);
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ExceptionFactory2.wrap(e, "EmailLinkResult", json);
        }
    }
}
