package unnamed;

import com.dropbox.core.v2.files.WriteMode;

/**
 * How an upload treats a file already at its path: DEFAULT adds beside it, OVERRIDE replaces it.
 */
public enum UploadMode {
    DEFAULT(WriteMode.ADD),
    OVERRIDE(WriteMode.OVERWRITE);

    public final WriteMode writeMode;

    UploadMode(WriteMode writeMode) {
        this.writeMode = writeMode;
    }
}
