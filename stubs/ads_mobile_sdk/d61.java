// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the listener of an SDK dialog's outcome.
package ads_mobile_sdk;

/** Told why an SDK dialog's operation did not go ahead. */
public interface d61 {
    void a(String message);
}
