package unnamed;

import java.io.IOException;

/** Stored data that could not be read because it is corrupt. */
public class yh0 extends IOException {
    public yh0(String message, Throwable cause) {
        super(message, cause);
    }
}
