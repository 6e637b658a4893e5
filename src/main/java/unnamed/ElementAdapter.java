/*
 * Parses a whole JSON value from the reader into a JsonTree and writes a JsonTree back out through
 * Gson.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.IOException;

/**
 * Reads and writes whole JSON values as trees, handed on to Gson.
 */
public final class ElementAdapter extends JsonAdapter {
    public final int kind;

    public ElementAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public JsonTree read(JsonReader reader) {
        return new JsonTree(JsonParser.parseReader(reader.stream()));
    }

    @Override
    public void write(JsonWriter2 writer, Object value) throws IOException {
        // A null value is written as a JSON null. Any other value must be a JsonTree, or the cast
        // throws.
        if (value == null) {
            writer.nullValue();
        } else {
            new Gson().toJson(((JsonTree) value).element, writer.writer);
        }
    }
}
