package unnamed;

import java.io.IOException;

/**
 * Thrown when a message cannot be parsed from its bytes.
 */
public final class MessageParseException extends IOException {

    public MessageParseException(String message) {
        super(message);
    }
}
