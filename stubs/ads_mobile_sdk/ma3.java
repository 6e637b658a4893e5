// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the ad formats.
package ads_mobile_sdk;

/** The formats an ad request can ask for. */
public enum ma3 {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE,
    APP_OPEN,
    UNIFIED
}
