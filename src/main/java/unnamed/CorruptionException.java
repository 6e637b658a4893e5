package unnamed;

import java.io.IOException;

/** Stored data that could not be read because it is corrupt. */
public class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
