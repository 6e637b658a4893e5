package unnamed;

import com.dropbox.core.json.JsonReadException;
import com.dropbox.core.json.JsonReader;
import com.fasterxml.jackson.core.JsonFactory;

import java.io.IOException;

/**
 * Reads one value from JSON with a reader of the Dropbox SDK; parserFactory makes the parsers.
 */
public final class JsonValueReader {
    public static final JsonValueReader parserFactory = new JsonValueReader(null);

    public final JsonReader<?> reader;
    private final JsonFactory factory = new JsonFactory();

    public JsonValueReader(JsonReader<?> reader) {
        this.reader = reader;
    }

    /** A parser over text, moved to its first token. */
    public JsonTokenParser createParser(String text) throws IOException {
        com.fasterxml.jackson.core.JsonParser parser = factory.createParser(text);
        parser.nextToken();
        return new JsonTokenParser(parser);
    }

    public Object read(JsonTokenParser parser) throws IOException, JsonReadError {
        try {
            return reader.read(parser.parser);
        } catch (JsonReadException e) {
            throw new JsonReadError(e);
        }
    }
}
