// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a set of host mapping rules.
package ads_mobile_sdk;

import java.util.List;

/** The rules of one mapping key, in order. */
public final class zc {
    private final List<uc> rules;

    public zc(List<uc> rules) {
        this.rules = rules;
    }

    public Iterable<uc> v$1() {
        return rules;
    }
}
