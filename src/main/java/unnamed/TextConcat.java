/*
 * Joins any number of strings in order; no arguments give an empty string.
 */
package unnamed;

/** Joins strings. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        // A null part is appended as the text "null".
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
