// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: where an ad event comes from.
package ads_mobile_sdk;

/** The origin of an ad event, such as the close button. */
public class AdEventSource {
}
