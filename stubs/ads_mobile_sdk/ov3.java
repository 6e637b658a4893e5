// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the contributors of ad signals.
package ads_mobile_sdk;

import java.util.LinkedHashSet;
import java.util.Set;

/** The contributors (a) whose parameters go into ad signals. */
public final class ov3 {
    public final Set<Object> a = new LinkedHashSet<>();
}
