package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Type adapter that reads and writes JSON nulls itself and hands every other value to its delegate.
 */
public final class NullSafeTypeAdapter extends JsonAdapter {

    public final JsonAdapter delegate;

    public NullSafeTypeAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // 9 marks a null as the next value
        if (jsonReader.peek() == 9) {
            // The null token is consumed here, so the delegate never sees it.
            jsonReader.nextNull();
            return null;
        }
        Object value = delegate.read(jsonReader);
        return value; // can return null
    }

    @Override
    public void write(JsonWriter2 writer, Object value) throws IOException {
        // A null is written directly, and the delegate is never called with null.
        if (value == null) {
            writer.nullValue();
            return;
        }
        delegate.write(writer, value);
    }

    @Override
    public String toString() {
        return "NullSafeTypeAdapter[" + delegate + "]";
    }
}
