package unnamed;

import com.google.common.base.MoreObjects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shrunk object helpers: d is null-safe equality, k the first of two values that is not null.
 */
public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    public static boolean d(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static Object k(Object first, Object second) {
        return MoreObjects.firstNonNull(first, second);
    }
}
