// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the refreshers of the ads crypter ids.
package ads_mobile_sdk;

/** The refreshers of the ads crypter ids. */
public class i0 {
}
