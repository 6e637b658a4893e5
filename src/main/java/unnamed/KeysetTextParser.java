/*
 * Reads a whole JSON key set from a stream into a KeysetMessage, keeping each entry of the "key"
 * array as its re-serialized JSON text, so the message carries text keys rather than binary ones.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a key set written as JSON text ({"primaryKeyId": n, "key": [...]}).
 */
public final class KeysetTextParser {
    public static final Charset charset = StandardCharsets.UTF_8;

    public final InputStream input;

    public KeysetTextParser(InputStream input) {
        this.input = input;
    }

    public KeysetMessage parse() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        // Reads until the end of the stream and leaves closing it to the caller.
        while ((count = input.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        try {
            JSONObject json = new JSONObject(new String(out.toByteArray(), charset));
            // A missing "key" array or an entry that is not an object throws JSONException, which
            // becomes an IOException.
            JSONArray array = json.getJSONArray("key");
            List<String> keys = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                keys.add(array.getJSONObject(i).toString());
            }
            // An absent primaryKeyId gives 0.
            return new KeysetMessage(json.optInt("primaryKeyId"), keys);
        } catch (JSONException e) {
            throw new IOException("Invalid key set JSON", e);
        }
    }
}
