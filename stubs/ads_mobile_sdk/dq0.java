// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the ads session data.
package ads_mobile_sdk;

/** The ads session data. */
public class dq0 {
}
