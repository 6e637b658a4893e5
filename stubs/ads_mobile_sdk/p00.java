// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the policy of an ad load.
package ads_mobile_sdk;

/** The policy of an ad load. */
public class p00 {
}
