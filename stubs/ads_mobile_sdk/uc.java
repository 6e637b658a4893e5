// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a host mapping rule.
package ads_mobile_sdk;

import java.util.List;

import unnamed.ReadOnlyList;

/** A mapping rule: include patterns (x), exclude patterns (w) and the value it maps to (v). */
public final class uc {
    private final List<String> includes;
    private final ReadOnlyList excludes;
    private final String value;

    public uc(List<String> includes, ReadOnlyList excludes, String value) {
        this.includes = includes;
        this.excludes = excludes;
        this.value = value;
    }

    public List<String> x() {
        return includes;
    }

    public ReadOnlyList w() {
        return excludes;
    }

    public String v() {
        return value;
    }
}
