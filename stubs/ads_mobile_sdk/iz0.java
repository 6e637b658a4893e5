// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the auto-reset of the ads key pair refresh.
package ads_mobile_sdk;

/** The auto-reset of the ads key pair refresh. */
public class iz0 {
}
