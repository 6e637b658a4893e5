// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the owners of measured ad events.
package ads_mobile_sdk;

/** Who reports a measured ad's events. */
public enum gl2 {
    NATIVE,
    JAVASCRIPT,
    NONE
}
