/*
 * Writes JSON by passing each token straight to Gson's stream writer, which keeps track of
 * nesting. Callers must keep JSON order, such as a name before each object member and matching
 * begin and end calls, or Gson's writer rejects the call.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes JSON tokens, handed on to Gson's writer.
 */
public class JsonWriter2 {
    public final com.google.gson.stream.JsonWriter writer;

    public JsonWriter2(Writer out) {
        this.writer = new com.google.gson.stream.JsonWriter(out);
    }

    /**
     * Unlike JsonReader here, write failures are not wrapped: the IOException reaches the caller
     * unchanged.
     */
    public final void nullValue() throws IOException {
        writer.nullValue();
    }

    public final void value(String value) throws IOException {
        writer.value(value);
    }

    public final void value(long value) throws IOException {
        writer.value(value);
    }

    /**
     * Must come inside an object and right before that member's value.
     */
    public final void name(String name) throws IOException {
        writer.name(name);
    }

    public final void beginArray() throws IOException {
        writer.beginArray();
    }

    public final void endArray() throws IOException {
        writer.endArray();
    }

    public final void beginObject() throws IOException {
        writer.beginObject();
    }

    public final void endObject() throws IOException {
        writer.endObject();
    }
}
