package unnamed;

import java.io.Closeable;

/**
 * Closes a stream after a failure, adding a close error to the failure instead of hiding it.
 */
public final class StreamClosing {

    private StreamClosing() {
    }

    public static void closeSuppressed(Closeable closeable, Throwable failure) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (failure != null && failure != closeError) {
                failure.addSuppressed(closeError);
            }
        }
    }
}
