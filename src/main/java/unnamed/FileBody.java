package unnamed;

import java.io.File;

/** A file sent as a request body. */
public final class FileBody {
    public final File file;

    public FileBody(File file) {
        this.file = file;
    }
}
