/*
 * Merges the second MergeableMap into the first. An empty second map returns the first unchanged,
 * and otherwise a non-mutable first is copied before putAll.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger3 {
    public static MergeableMap mergeMaps(Object value1, Object value2) {
        // Both arguments must be MergeableMap instances, or the casts throw ClassCastException.
        MergeableMap result = (MergeableMap) value1;
        AbstractMap right = (MergeableMap) value2;
        if (!right.isEmpty()) {
            if (!result.mutable) {
                result = result.mutableCopy();
            }
            result.prepare();
            if (!right.isEmpty()) {
                result.putAll(right);
            }
        }
        return result;
    }
}
