package unnamed;

// SKELETON
public class BackupManager2 {
}
