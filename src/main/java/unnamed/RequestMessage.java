package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A sign-in token answer: refresh token, access token (also read as token), lifetime in seconds
 * and the time it was issued. It reads the token endpoint's JSON answer (parse), and is saved
 * and read back as JSON (toJson, fromJson).
 */
public final class RequestMessage implements TokenParser {
    /** A token is refreshed this long before it expires. */
    private static final long EXPIRY_MARGIN_MS = 300000L;

    public String refreshToken;
    public String accessToken;
    public String token;
    public Long expiresIn;
    public String tokenType;
    public Long issuedAt;

    public RequestMessage() {
        this.issuedAt = System.currentTimeMillis();
    }

    public RequestMessage(String refreshToken, String accessToken, Long expiresIn) {
        this(refreshToken, accessToken, expiresIn, "Bearer", System.currentTimeMillis());
    }

    private RequestMessage(String refreshToken, String accessToken, Long expiresIn, String tokenType, Long issuedAt) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.token = accessToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
        this.issuedAt = issuedAt;
    }

    /** Whether the access token is still good for at least five minutes. */
    public boolean isValid() {
        long expires = expiresIn == null ? 0L : expiresIn;
        long issued = issuedAt == null ? 0L : issuedAt;
        return System.currentTimeMillis() + EXPIRY_MARGIN_MS < issued + expires * 1000L;
    }

    /** Reads a token saved with toJson. */
    public static RequestMessage fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new RequestMessage(object.optString("refresh_token", null), object.optString("access_token", null),
                    object.optLong("expires_in"), object.optString("token_type", null), object.optLong("issued_at"));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Failed to parse token: " + e.getMessage(), e);
        }
    }

    public String toJson() {
        try {
            JSONObject object = new JSONObject();
            object.put("refresh_token", refreshToken);
            object.put("access_token", accessToken);
            object.put("expires_in", expiresIn);
            object.put("token_type", tokenType);
            object.put("issued_at", issuedAt);
            return object.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Fills this answer from the token endpoint's response. */
    @Override
    public TokenParser parse(String json) throws TokenParseException {
        try {
            JSONObject object = new JSONObject(json);
            this.refreshToken = emptyToNull(object.optString("refresh_token"));
            this.accessToken = emptyToNull(object.optString("access_token"));
            this.token = this.accessToken;
            this.expiresIn = object.optLong("expires_in");
            this.tokenType = emptyToNull(object.optString("token_type"));
            this.issuedAt = System.currentTimeMillis();
            return this;
        } catch (JSONException e) {
            throw ExceptionFactory2.wrap(e, "token", json);
        }
    }

    private static String emptyToNull(String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }
}
