// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the gesture handler of an ad.
package ads_mobile_sdk;

/** Handles gestures on an ad and reports failures through d. */
public final class on3 {
    public final b34 d;

    public on3(b34 d) {
        this.d = d;
    }
}
