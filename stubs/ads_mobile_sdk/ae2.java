// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the watcher of the network state.
package ads_mobile_sdk;

import android.content.Context;

/** Watches the default network of the context (a). */
public final class ae2 {
    public final Context a;

    public ae2(Context a) {
        this.a = a;
    }
}
