// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a failed touch signal.
package ads_mobile_sdk;

/** A touch event that could not be turned into a signal. */
public final class r84 extends Exception {
    public r84(String message) {
        super(message);
    }
}
