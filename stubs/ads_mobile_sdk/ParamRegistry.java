// Stands in for the ads SDK's signal parameter registry (package ads_mobile_sdk), which no registry serves.
package ads_mobile_sdk;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.ParamProvider;

/**
 * The providers whose parameters go into the collected signals.
 */
public final class ParamRegistry {
    public final Set<ParamProvider> providers = new LinkedHashSet<>();
}
