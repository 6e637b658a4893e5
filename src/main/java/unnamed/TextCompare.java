/*
 * Compares two strings ignoring case; two nulls are equal, and null never equals text.
 */
package unnamed;

/**
 * Null-safe text comparisons.
 */
public final class TextCompare {
    private TextCompare() {
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
