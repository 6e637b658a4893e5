package unnamed;

import java.io.IOException;

/**
 * Thrown when reading a message from its input fails.
 */
public class InputReadException extends IOException {
    public InputReadException(String message) {
        super(message);
    }
}
