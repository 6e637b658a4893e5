// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the format of an ad load.
package ads_mobile_sdk;

/** The format of an ad load. */
public class fn {
}
