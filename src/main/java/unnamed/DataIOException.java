/*
 * An IOException with a message and optional cause, plus a public retryable flag that is false
 * until set.
 */
package unnamed;

import java.io.IOException;

public class DataIOException extends IOException {
    public boolean retryable;

    public DataIOException(String message) {
        super(message);
    }

    public DataIOException(String message, Throwable cause) {
        super(message, cause);
    }
}
