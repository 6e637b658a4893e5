package unnamed;

// SKELETON
public class BackupResponseCallback {
}
