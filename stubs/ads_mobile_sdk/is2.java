// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the options of an ad request.
package ads_mobile_sdk;

/** The options of an ad request. */
public class is2 {
}
