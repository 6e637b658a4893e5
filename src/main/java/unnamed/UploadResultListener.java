package unnamed;

/**
 * Answer of a server backup upload.
 */
public final class UploadResultListener {
    public final BackupService service;

    public UploadResultListener(BackupService service) {
        this.service = service;
    }
}
