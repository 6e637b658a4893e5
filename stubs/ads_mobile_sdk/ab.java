// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the app-info tracker's configuration.
package ads_mobile_sdk;

/** What the app-info tracker collects. */
public final class ab {
}
