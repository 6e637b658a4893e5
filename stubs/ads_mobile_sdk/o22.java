// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: an ad view flag.
package ads_mobile_sdk;

/** A flag of an ad view, set by a. */
public final class o22 {
    public volatile boolean set;

    public void a(boolean value) {
        this.set = value;
    }
}
