package unnamed;

/**
 * Told whether a banner ad loaded.
 */
public interface AdListener {
    void onAdFailedToLoad(AdError error);

    void onAdLoaded(Object adView);
}
