/*
 * Gives an object's identity hash code in hex, for debug names.
 */
package unnamed;

/**
 * Debug naming helpers.
 */
public final class DebugUtils {
    private DebugUtils() {
    }

    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
