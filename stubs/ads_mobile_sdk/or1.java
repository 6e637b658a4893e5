// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a loaded interstitial ad.
package ads_mobile_sdk;

/** A loaded interstitial ad. */
public final class or1 {
    public final vq1 ad;

    public or1(vq1 ad) {
        this.ad = ad;
    }
}
