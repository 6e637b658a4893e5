package unnamed;

/**
 * Told whether a banner ad loaded or failed.
 */
public interface AdListener {
    void onAdLoaded(Object adView);

    void onAdFailedToLoad(AdError error);
}
