/*
 * Holds the fields of a sign-up request and turns them into a JSON object string. Only non-null
 * fields are written, and kind is never serialized.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body of a sign-up request: e-mail, password, display name, tenant and the id token to link.
 */
public final class SignUpRequest {
    public final String email;
    public final String password;
    public final String displayName;
    public final String tenantId;
    public final String idToken;
    public final int kind;

    public SignUpRequest(String email, String password, String displayName, String tenantId, String idToken, int kind) {
        this.email = email;
        this.password = password;
        this.displayName = displayName;
        this.tenantId = tenantId;
        this.idToken = idToken;
        this.kind = kind;
    }

    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // This flag is always present, even when every other field is null.
        json.put("returnSecureToken", true);
        // A null field is left out rather than written as null; with only email and password set,
        // the output has returnSecureToken, email and password.
        if (email != null) json.put("email", email);
        if (password != null) json.put("password", password);
        if (displayName != null) json.put("displayName", displayName);
        if (tenantId != null) json.put("tenantId", tenantId);
        if (idToken != null) json.put("idToken", idToken);
        return json.toString();
    }
}
