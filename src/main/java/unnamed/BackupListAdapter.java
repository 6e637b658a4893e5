package unnamed;

// SKELETON
public class BackupListAdapter {
}
