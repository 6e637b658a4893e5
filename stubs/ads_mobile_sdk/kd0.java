// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the configuration of an ad load.
package ads_mobile_sdk;

/** The configuration of an ad load. */
public class kd0 {
}
