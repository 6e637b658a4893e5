// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the callbacks of a shown ad.
package ads_mobile_sdk;

/** The click callback (o) of a shown ad. */
public final class io0 {
    public Object o;
}
