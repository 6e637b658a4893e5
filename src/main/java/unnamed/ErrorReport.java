/*
 * Holds one error message and renders it as a JSON object with a fixed code, the message, a fixed
 * SDK domain string and a literal "null" cause; toString pretty-prints that object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorReport {

    public final String message;

    public ErrorReport(String message) {
        this.message = message;
    }

    /**
     * Code is always 7, and both message and domain pass through StringEscaper.truncate with 1000.
     */
    public final JSONObject buildErrorJson(int unused) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Code", 7);
        json.put("Message", StringEscaper.truncate(1000, this.message));
        json.put("Domain", StringEscaper.truncate(1000, "com.google.android.libraries.ads.mobile.sdk"));
        json.put("Cause", "null");
        return json;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality looks only at the message text.
        if (obj instanceof ErrorReport) {
            ErrorReport errorParcel = (ErrorReport) obj;
            if (this.message.equals(errorParcel.message)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        try {
            JSONObject jsonObject = buildErrorJson(0);
            // Indents with two spaces; a JSONException yields a fixed fallback string instead.
            String jsonString = jsonObject.toString(2);
            return jsonString;
        } catch (JSONException exception) {
            return "Error forming toString output.";
        }
    }
}
