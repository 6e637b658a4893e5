/*
 * Fetches Gson's adapter for a type key and wraps it in a JsonAdapter. The wrapper unwraps this
 * code's reader and writer into Gson's stream types, so callers never touch Gson directly.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

/**
 * Finds the adapter of each type, handed on to a Gson instance.
 */
public class JsonContext {
    public final Gson gson;

    public JsonContext(Gson gson) {
        this.gson = gson;
    }

    public JsonAdapter getAdapter(TypeKey key) {
        // The adapter is fetched once per getAdapter call and is shared by the returned object's
        // read and write.
        TypeAdapter adapter = gson.getAdapter(key.token);
        return new JsonAdapter() {
            @Override
            public Object read(JsonReader reader) throws IOException {
                return adapter.read(reader.stream());
            }

            @Override
            @SuppressWarnings("unchecked")
            public void write(JsonWriter2 writer, Object value) throws IOException {
                adapter.write(writer.writer, value);
            }
        };
    }
}
