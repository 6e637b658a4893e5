package unnamed;

import java.io.File;

/**
 * The file that keeps the list of in-progress uploads.
 */
public final class QueueStore {
    public final File file;

    public QueueStore(File file) {
        this.file = file;
    }
}
