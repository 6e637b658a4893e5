/*
 * Fills this object's public fields from a JSON answer. parse builds the JSONObject, read copies
 * each key, and toAccountInfo pairs the e-mail with the provider id.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A sign-in server's answer to a credential sign-in: the new tokens and user, or the error that
 * stops it (a confirmation needed, or an error message).
 */
public class AuthRequest implements TokenParser {
    public boolean isError;
    public String errorMessage;
    public String errorEmail;
    public String password;
    public String token;
    public String refreshToken;
    public long expiresIn;
    public String displayName;
    public String email;
    public Boolean isNewUser;
    public String providerId;

    @Override
    public TokenParser parse(String json) throws TokenParseException {
        // Malformed JSON and null-pointer failures are wrapped together with the class name and
        // the raw text. The wrapped exception is thrown as a TokenParseException.
        try {
            read(new JSONObject(json));
            // Returns this same instance, so the caller reads the results from the fields set by
            // read.
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ExceptionFactory2.wrap(e, "AuthRequest", json);
        }
    }

    void read(JSONObject object) {
        // An absent needConfirmation key gives false.
        isError = object.optBoolean("needConfirmation", false);
        // optString with a null default makes an absent key null before emptyToNull is applied.
        errorMessage = NullableStrings.emptyToNull(object.optString("errorMessage", null));
        email = NullableStrings.emptyToNull(object.optString("email", null));
        errorEmail = email;
        password = NullableStrings.emptyToNull(object.optString("pendingToken", null));
        token = NullableStrings.emptyToNull(object.optString("idToken", null));
        refreshToken = NullableStrings.emptyToNull(object.optString("refreshToken", null));
        // An absent expiresIn becomes 0.
        expiresIn = object.optLong("expiresIn", 0L);
        displayName = NullableStrings.emptyToNull(object.optString("displayName", null));
        // Null when the key is absent, so a missing value is kept apart from an explicit false.
        isNewUser = object.has("isNewUser") ? object.optBoolean("isNewUser") : null;
        providerId = NullableStrings.emptyToNull(object.optString("providerId", null));
    }

    public AccountInfo toAccountInfo() {
        return new AccountInfo(email, providerId);
    }
}
