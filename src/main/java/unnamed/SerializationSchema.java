package unnamed;

import java.io.IOException;

/**
 * Writes the fields of a lite message to a writer.
 */
public interface SerializationSchema {
    void writeTo(MessageLiteValue message, Object writer) throws IOException;
}
