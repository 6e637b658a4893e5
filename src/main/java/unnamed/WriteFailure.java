package unnamed;

import java.io.IOException;

/**
 * An I/O error met while writing a download to the local file; the original error is rethrown.
 */
public final class WriteFailure extends IOException {
    public final IOException underlying;

    public WriteFailure(IOException underlying) {
        super(underlying.getMessage(), underlying);
        this.underlying = underlying;
    }

    public IOException getUnderlying() {
        return underlying;
    }
}
