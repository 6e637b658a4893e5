// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a measured ad session.
package ads_mobile_sdk;

/** A measured ad session: its ad id (g) and state (d). */
public final class ca {
    public final String g;
    public final ea d;

    public ca(String g, ea d) {
        this.g = g;
        this.d = d;
    }
}
