/*
 * Wraps a JSON type adapter so that nulls never reach the delegate, in reading or writing.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads and writes JSON nulls itself and hands every other value to its delegate.
 */
public final class NullSafeWrapper extends JsonTypeAdapter {
    public final JsonTypeAdapter delegate;

    public NullSafeWrapper(JsonTypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // When peek returns 9, nextNull consumes that token and null is returned; any other token
        // is left for the delegate to read.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        return delegate.read(reader);
    }

    @Override
    public void write(JsonWriter2 writer, Object value) throws IOException {
        // A null value writes a JSON null without calling the delegate.
        if (value == null) {
            writer.nullValue();
        } else {
            delegate.write(writer, value);
        }
    }
}
