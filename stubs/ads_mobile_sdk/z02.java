// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: an operation asked of the user.
package ads_mobile_sdk;

/** An operation the user may deny; d is where its answer is run. */
public final class z02 {
    public final Object d;

    public z02(Object d) {
        this.d = d;
    }
}
