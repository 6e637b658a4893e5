// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the builder of the SDK's generated messages.
package ads_mobile_sdk;

/** Builds a message (b); d$4 copies it before the first change when it is frozen. */
public class z11$a {
    public z11 b;

    public z11$a(z11 defaultInstance) {
        this.b = defaultInstance;
    }

    public final void d$4() {
        if (!b.mutable) {
            b = b.mutableCopy();
        }
    }
}
