package unnamed;

import org.json.JSONObject;

/**
 * A sign-in answer that may ask for a second factor: resultToken is the pending second-factor
 * credential and resultInfo its factors, else the answer is an ordinary sign-in.
 */
public final class AccountResponse extends AuthRequest {
    public String resultToken;
    public String resultInfo;

    @Override
    void read(JSONObject object) {
        super.read(object);
        resultToken = NullableStrings.emptyToNull(object.optString("mfaPendingCredential", null));
        JSONObject info = object.optJSONObject("mfaInfo");
        resultInfo = info == null ? null : info.toString();
    }

    public AccountInfo getUserInfo() {
        return toAccountInfo();
    }
}
