package unnamed;

import com.google.common.base.MoreObjects;

/**
 * Default values for unset settings, handed on to Guava.
 */
public final class ValueDefaults {
    private ValueDefaults() {
    }

    public static Object firstNonNull(Object first, Object second) {
        return MoreObjects.firstNonNull(first, second);
    }
}
