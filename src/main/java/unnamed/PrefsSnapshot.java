package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The preferences at one time, by key; a frozen snapshot is a stored one, an unfrozen one a copy
 * being edited.
 */
public final class PrefsSnapshot {
    public final Map<PrefKey, Object> valueMap;
    public final boolean frozen;

    public PrefsSnapshot(Map<PrefKey, Object> valueMap, boolean frozen) {
        this.valueMap = valueMap;
        this.frozen = frozen;
    }

    public Map<PrefKey, Object> asMap() {
        return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrefsSnapshot && valueMap.equals(((PrefsSnapshot) other).valueMap);
    }

    @Override
    public int hashCode() {
        return valueMap.hashCode();
    }

    @Override
    public String toString() {
        return valueMap.toString();
    }
}
