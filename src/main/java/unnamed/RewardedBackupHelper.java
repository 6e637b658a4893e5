package unnamed;

// SKELETON
public class RewardedBackupHelper {
}
