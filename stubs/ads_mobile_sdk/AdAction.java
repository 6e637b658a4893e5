// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: what an ad can be told to do.
package ads_mobile_sdk;

/** An action sent to a shown ad. */
public enum AdAction {
    CLOSE_AD
}
