package unnamed;

/**
 * Failure of a server backup upload, logged.
 */
public final class UploadErrorListener implements ResponseListener {
    public final BackupService service;

    public UploadErrorListener(BackupService service) {
        this.service = service;
    }

    @Override
    public final void onError(RequestError error) {
        AppLog.error("REQUEST_BACKUPS", ExceptionFactory2.describeCall("upload()", error));
    }
}
