package unnamed;

import java.io.IOException;

/**
 * Thrown when protocol message data is invalid.
 */
public class at5 extends IOException {
    public at5(String message) {
        super(message);
    }
}
