package unnamed;

import android.util.Log;

import java.util.Locale;

/**
 * Small parameter objects with an int kind: billing parameters (a purchase token to acknowledge,
 * obfuscated account ids), request ids, named key-parameter constants (variants and hash types),
 * and a tagged logger of the in-app update service.
 */
public final class RequestParams {
    /** The output-prefix variant of AES-CTR-HMAC parameters: no prefix. */
    public static final RequestParams DEFAULT = new RequestParams("NO_PREFIX", 20);
    /** The output-prefix variant of ECIES parameters: no prefix. */
    public static final RequestParams ECIES_DEFAULT = new RequestParams("NO_PREFIX", 21);
    /** The HMAC hash of the AES-CTR-HMAC templates. */
    public static final RequestParams DEFAULT_HASH = new RequestParams("SHA256", 22);

    public final int kind;
    public String id;
    public boolean flag;
    public String purchaseToken;

    public RequestParams(int kind) {
        this.kind = kind;
    }

    public RequestParams(String id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    public RequestParams(String id, boolean flag, int kind) {
        this.kind = kind;
        this.id = id;
        this.flag = flag;
    }

    public void log(String format, Object[] args) {
        Log.i("PlayCore", args.length == 0 ? format : String.format(Locale.US, format, args));
    }

    @Override
    public String toString() {
        return id;
    }
}
