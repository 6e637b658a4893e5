// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the tracker of an ad load.
package ads_mobile_sdk;

/** The tracker of an ad load. */
public class s24 {
}
