package unnamed;

import android.util.LongSparseArray;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's intrinsics under the names the compiled code calls: null-safe equality and the
 * exception for a lateinit property read before it was set.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Throws UninitializedPropertyAccessException for the lateinit property (or view) name. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void failMissingView(String viewName) {
        Intrinsics.throwUninitializedPropertyAccessException(viewName);
    }

    /**
     * Applies translated texts to the semantics nodes they belong to. Only TaskRunnable4 case 6
     * calls it and nothing creates that task, so it is not rebuilt.
     */
    public static void merge1(MergeTarget target, LongSparseArray responses) {
        throw new UnsupportedOperationException("view translation of Compose nodes is not part of this program");
    }

    /** Throws any throwable, checked or not, without declaring it (Kotlin's sneakyThrow). */
    public static RuntimeException sneakyThrow(Throwable error) {
        throw ObjectUtils.<RuntimeException>rethrow(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
