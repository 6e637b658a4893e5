package unnamed;

import android.content.Context;

/** Starts a backup that a rewarded ad unlocked; the callback runs it once the ad is watched. */
public final class RewardedBackupHelper {
    public final Context context;
    public final RewardedBackupAction callback;

    public RewardedBackupHelper(Context context, RewardedBackupAction callback) {
        this.context = context;
        this.callback = callback;
    }
}
