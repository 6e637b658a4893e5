// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the listener of an ad load.
package ads_mobile_sdk;

/** The listener of an ad load. */
public class r94 {
}
