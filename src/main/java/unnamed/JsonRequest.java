/*
 * Sends a request whose body is a JSON object as UTF-8 text and reads the reply back as a JSON
 * object. Parsing a reply either yields the object with its headers or an error result, and a
 * successful result is passed to the response listener.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A backend request with an optional JSON body whose answer is a JSON object.
 */
public class JsonRequest extends ServerRequest {
    public final JSONObject body;
    public final ResponseParser listener;

    public JsonRequest(int method, String url, JSONObject body, ResponseParser listener, ResponseListener errorListener) {
        super(method, url, errorListener);
        this.body = body;
        this.listener = listener;
    }

    @Override
    public byte[] getBody() {
        // A null body sends no bytes at all, not the text "null".
        return this.body == null ? null : this.body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public ParsedResponse parseNetworkResponse(ResponseBody response) {
        try {
            // The reply is always decoded as UTF-8, whatever charset the server names.
            String text = new String(response.data, StandardCharsets.UTF_8);
            return new ParsedResponse(new JSONObject(text), ResponseHeaders.parse(response));
        } catch (JSONException e) {
            // Malformed reply text is returned as an error result instead of being thrown.
            return new ParsedResponse(new ResponseParseError(e));
        }
    }

    @Override
    public void deliverResponse(Object response) {
        this.listener.onResponse(response);
    }
}
