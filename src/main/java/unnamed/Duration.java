package unnamed;

/**
 * A running rewarded-ad load; once cancelled its answer is dropped.
 */
public final class Duration {
    public final RewardedLoadCallback callback;

    public Duration(RewardedLoadCallback callback) {
        this.callback = callback;
    }

    public final void cancel(Object cause) {
        this.callback.cancelled = true;
    }
}
