// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a value supplied to the SDK.
package ads_mobile_sdk;

/** A value handed out by one of the SDK's suppliers. */
public class to {
}
