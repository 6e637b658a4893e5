// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the description of an ad to create.
package ads_mobile_sdk;

/** What an ad loader factory is asked to create. */
public final class ve {
}
