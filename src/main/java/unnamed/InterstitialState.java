package unnamed;

/** The interstitial ad loaded for the main screen and whether one is loading or showing. */
public final class InterstitialState {
    public ads_mobile_sdk.or1 ad;
    public boolean loading;
    public boolean showing;
}
