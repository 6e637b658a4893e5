package unnamed;

// SKELETON
public class BackupServerClient {
}
