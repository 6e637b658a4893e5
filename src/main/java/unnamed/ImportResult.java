package unnamed;

import java.io.File;

/**
 * The outcome of importing a PDF: the cached copy, or null when it failed.
 */
public final class ImportResult {
    public final File file;

    public ImportResult(File file) {
        this.file = file;
    }
}
