package unnamed;

import android.util.Log;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Named constants: output prefix variants, key material types and marker symbols. Made with a
 * URL it is the settings client whose requests buildQueryParams and applyHeaders fill, and whose
 * answers handleResponse reads.
 */
public final class XChaCha20Variant {
    public static final XChaCha20Variant TINK = new XChaCha20Variant("TINK", 0);
    public static final XChaCha20Variant CRUNCHY = new XChaCha20Variant("CRUNCHY", 0);
    public static final XChaCha20Variant LEGACY = new XChaCha20Variant("LEGACY", 0);
    public static final XChaCha20Variant NO_PREFIX = new XChaCha20Variant("NO_PREFIX", 0);
    public static final XChaCha20Variant PRIMARY = TINK;
    public static final XChaCha20Variant SECONDARY = NO_PREFIX;
    public static final XChaCha20Variant DEFAULT = NO_PREFIX;
    public static final XChaCha20Variant SYMMETRIC = new XChaCha20Variant("SYMMETRIC", 1);
    public static final XChaCha20Variant ASYMMETRIC_PRIVATE = new XChaCha20Variant("ASYMMETRIC_PRIVATE", 1);
    public static final XChaCha20Variant ASYMMETRIC_PUBLIC = new XChaCha20Variant("ASYMMETRIC_PUBLIC", 1);
    public static final XChaCha20Variant REMOTE_MATERIAL = new XChaCha20Variant("REMOTE", 1);

    public final String name;
    public final int kind;
    /** The endpoint of a settings client: the name it was made with. */
    public final String url;

    public XChaCha20Variant(String name, int kind) {
        this.name = name;
        this.kind = kind;
        this.url = name;
    }

    /** The variant written with an output prefix (by its name): TINK, CRUNCHY, LEGACY or RAW. */
    public static XChaCha20Variant forPrefix(Object prefix) throws java.security.GeneralSecurityException {
        switch (String.valueOf(prefix)) {
            case "TINK":
                return TINK;
            case "CRUNCHY":
                return CRUNCHY;
            case "LEGACY":
                return LEGACY;
            case "RAW":
                return NO_PREFIX;
            default:
                throw new java.security.GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix);
        }
    }

    /** Query parameters of a settings request: the installation id when there is one. */
    public static HashMap buildQueryParams(RequestParams params) {
        HashMap<String, String> query = new HashMap<>();
        if (params.id != null && !params.id.isEmpty()) {
            query.put("instance", params.id);
        }
        return query;
    }

    public static void applyHeaders(ContextHelper request, RequestParams params) {
        request.header("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        request.header("Accept", "application/json");
        if (params.id != null && !params.id.isEmpty()) {
            request.header("X-CRASHLYTICS-INSTALLATION-ID", params.id);
        }
    }

    /** The settings of a successful answer (status 200 to 203) as JSON; null otherwise. */
    public JSONObject handleResponse(ContextHelper response) {
        int status = response.kind;
        Log.v("FirebaseCrashlytics", "Settings response code was: " + status);
        if (status < 200 || status > 203) {
            Log.e("FirebaseCrashlytics", "Settings request failed; (status: " + status + ") from " + url);
            return null;
        }
        try {
            return new JSONObject((String) response.value);
        } catch (Exception e) {
            Log.w("FirebaseCrashlytics", "Failed to parse settings JSON from " + url, e);
            return null;
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
