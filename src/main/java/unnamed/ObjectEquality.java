/*
 * Null-safe equality: two nulls are equal, otherwise the first value's equals decides.
 */
package unnamed;

/** Null-safe equality. */
public final class ObjectEquality {
    private ObjectEquality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
