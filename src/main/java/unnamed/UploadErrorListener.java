package unnamed;

/**
 * Failure of a server backup upload.
 */
public final class UploadErrorListener {
    public final BackupService service;

    public UploadErrorListener(BackupService service) {
        this.service = service;
    }
}
