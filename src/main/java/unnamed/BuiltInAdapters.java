package unnamed;

import java.io.IOException;

/**
 * Adapters of built-in types.
 */
public final class BuiltInAdapters {
    /** Booleans as map keys: read from and written as the strings "true" and "false". */
    public static final JsonAdapter BOOLEAN_KEY = new JsonAdapter() {
        @Override
        public Object read(JsonReader reader) {
            if (reader.peek() == 9) {
                reader.nextNull();
                return null;
            }
            return Boolean.valueOf(reader.nextString());
        }

        @Override
        public void write(JsonWriter2 writer, Object value) throws IOException {
            writer.value(value == null ? "null" : value.toString());
        }
    };

    private BuiltInAdapters() {
    }
}
