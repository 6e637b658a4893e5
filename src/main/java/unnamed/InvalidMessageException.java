package unnamed;

import java.io.IOException;

/**
 * Thrown when bytes do not hold a valid message.
 */
public final class InvalidMessageException extends IOException {

    public InvalidMessageException(String message) {
        super(message);
    }
}
