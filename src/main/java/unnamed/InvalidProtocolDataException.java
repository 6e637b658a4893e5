package unnamed;

import java.io.IOException;

/**
 * Thrown when protocol message data is invalid.
 */
public class InvalidProtocolDataException extends IOException {
    public InvalidProtocolDataException(String message) {
        super(message);
    }
}
