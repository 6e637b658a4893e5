package unnamed;

/** Results of the backup server: the backups check and a saved backup. */
public interface BackupResponseCallback {
    void onBackups(boolean success, String userIdOrError, boolean hasUser);

    void onBackupSaved(String userIdOrError, boolean success);
}
