package unnamed;

/**
 * Counts the rewarded-ad loads started and finished in this process.
 */
public final class RewardedLoaderState {
    public int started;
    public int finished;
}
