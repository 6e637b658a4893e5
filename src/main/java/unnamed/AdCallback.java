package unnamed;

/**
 * Told whether an ad loaded.
 */
public interface AdCallback {
    void onAdFailedToLoad(AdError error);

    void onAdLoaded(Object ad);
}
