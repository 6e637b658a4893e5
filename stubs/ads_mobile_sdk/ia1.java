// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: an ad unit.
package ads_mobile_sdk;

/** An ad unit. */
public class ia1 {
}
