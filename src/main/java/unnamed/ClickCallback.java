package unnamed;

/**
 * The reward listener of a shown rewarded ad (kind 6): the first reward marks the offer as
 * rewarded and runs the offer's grant.
 */
public final class ClickCallback {
    public final RewardedAccess access;
    public final MutableFlag rewardEarned;
    public final MutableFlag adShown;
    public final Supplier2 onReward;
    public final int kind;

    public ClickCallback(RewardedAccess access, MutableFlag rewardEarned, MutableFlag adShown, Supplier2 onReward, int kind) {
        this.access = access;
        this.rewardEarned = rewardEarned;
        this.adShown = adShown;
        this.onReward = onReward;
        this.kind = kind;
    }

    public final void onUserEarnedReward(Object reward) {
        // adShown is the flag finishRewarded sets once the ad's end is handled, so it is left
        // for that: set here, the ad's end would find it set and skip the offer's action.
        if (!this.rewardEarned.value) {
            this.rewardEarned.value = true;
            this.onReward.invoke();
        }
    }
}
