package unnamed;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A backend request whose body is a JSON object; the listener gets the answer, the error
 * listener a failure.
 */
public abstract class JsonBodyRequest extends ServerRequest {
    public final JSONObject jsonBody;
    public final Object responseListener;

    public JsonBodyRequest(int method, String url, JSONObject body, Object listener, Object errorListener) {
        super(method, url, (ResponseListener) errorListener);
        this.jsonBody = body;
        this.responseListener = listener;
    }

    public byte[] getBody() {
        return jsonBody == null ? null : jsonBody.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    /** The answer as a JSON object; a body that is no JSON fails the request. */
    @Override
    public ParsedResponse parseNetworkResponse(ResponseBody response) {
        try {
            String text = new String(response.data, StandardCharsets.UTF_8);
            return new ParsedResponse(new JSONObject(text), ResponseHeaders.parse(response));
        } catch (JSONException e) {
            return new ParsedResponse(new ResponseParseError(e));
        }
    }

    @Override
    public void deliverResponse(Object response) {
        ((ResponseParser) responseListener).onResponse(response);
    }
}
