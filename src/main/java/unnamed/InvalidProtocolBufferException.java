package unnamed;

import java.io.IOException;

/**
 * Thrown when protocol message data cannot be parsed.
 */
public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
