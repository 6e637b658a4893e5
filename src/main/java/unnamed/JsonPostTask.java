package unnamed;

import org.json.JSONObject;

/** Posts the password-recovery mail request to the mail service as JSON. */
public final class JsonPostTask extends JsonRequest {
    public static final String URL = "https://api.example/email/send";

    public JsonPostTask(RequestEmailService service, JSONObject body, ExchangeRateCallback onResponse, CallbackAdapter onError) {
        super(1, URL, body, onResponse, onError);
    }
}
