// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: an ad view flag holder.
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/** Holds the flag g, set once the view was touched. */
public final class ze3 {
    public final AtomicBoolean g = new AtomicBoolean();
}
