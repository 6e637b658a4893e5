package unnamed;

/** Runs the operation a rewarded ad unlocked. */
public interface RewardedBackupAction {
    void onOperation(RewardedOperationType type);
}
