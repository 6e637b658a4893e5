package unnamed;

import java.io.IOException;

/**
 * An I/O error met while reading a download, kept apart from errors of the local file.
 */
public final class ReadFailure extends IOException {

    public ReadFailure(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
