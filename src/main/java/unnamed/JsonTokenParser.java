package unnamed;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * A JSON parser over one text, already moved to its first token, as JsonValueReader reads it.
 */
public final class JsonTokenParser {
    public final JsonParser parser;

    public JsonTokenParser(JsonParser parser) {
        this.parser = parser;
    }

    public void close() throws IOException {
        parser.close();
    }
}
