// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the registry of measured ad sessions.
package ads_mobile_sdk;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/** The open measured ad sessions (a); c is the registry, made when the first session opens. */
public final class da {
    public static volatile da c;
    public final Collection<ca> a = new CopyOnWriteArrayList<>();
}
