package unnamed;

import java.io.IOException;

/**
 * Reads and writes values of one type as JSON.
 */
public abstract class JsonAdapter {
    public abstract Object read(JsonReader reader) throws IOException;

    public abstract void write(JsonWriter2 writer, Object value) throws IOException;
}
