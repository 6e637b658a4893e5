// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the extras of an ad request.
package ads_mobile_sdk;

/** The extras of an ad request. */
public class ik3 {
}
