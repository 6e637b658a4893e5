package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * A resource its listener closes when it is no longer needed; close errors are ignored.
 */
public final class ResourceHolder {
    private final Closeable resource;

    public ResourceHolder(Closeable resource) {
        this.resource = resource;
    }

    public void close() {
        try {
            resource.close();
        } catch (IOException ignored) {
            // Nothing more can be done with a resource that fails to close.
        }
    }
}
