package unnamed;

// SKELETON
public class RewardedBackupAction {
}
