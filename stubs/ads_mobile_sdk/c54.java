// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a shared SDK component.
package ads_mobile_sdk;

/** The one shared instance (a) of this component. */
public final class c54 {
    public static final c54 a = new c54();

    private c54() {
    }
}
