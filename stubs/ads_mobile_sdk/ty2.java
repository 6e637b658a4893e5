// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a timed dismissal of an ad overlay.
package ads_mobile_sdk;

import java.lang.ref.WeakReference;

/** Dismisses its session (a) after e milliseconds. */
public final class ty2 {
    public final WeakReference<z64> a;
    public final long e;

    public ty2(z64 session, long e) {
        this.a = new WeakReference<>(session);
        this.e = e;
    }
}
