// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a download asked of the user.
package ads_mobile_sdk;

/** A download the user may cancel; a tells the listener the outcome. */
public final class z22 {
    public volatile boolean cancelled;

    public void a(String message, d61 listener, boolean succeeded) {
        cancelled = !succeeded;
        if (listener != null) {
            listener.a(message);
        }
    }
}
