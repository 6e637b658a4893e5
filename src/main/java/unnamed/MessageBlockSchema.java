package unnamed;

import java.io.IOException;

/**
 * Writes the fields of a message block to a writer.
 */
public interface MessageBlockSchema {
    void writeTo(MessageLiteValue2 message, Object writer) throws IOException;
}
