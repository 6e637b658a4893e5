/*
 * Both methods agree: true for two nulls, false when only one is null, otherwise
 * first.equals(second).
 */
package unnamed;

import java.util.Objects;

/**
 * Null-safe equality.
 */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
