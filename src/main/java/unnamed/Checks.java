package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Argument and state checks of the compiled code; each throws when its condition fails.
 */
public final class Checks {
    private Checks() {
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void require(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static Object notNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static Object ensureNotNull(Object value) {
        return notNull(value);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static boolean isEqual(String a, String b) {
        return Intrinsics.areEqual(a, b);
    }

    /** A lateinit view property read before it was set. */
    public static void reportMissing(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
