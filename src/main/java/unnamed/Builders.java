/*
 * Each helper returns the builder, still open for more appends; for example,
 * builderWithNumber("Item ", 3, ": ") holds "Item 3: ".
 */
package unnamed;

/** StringBuilders started with a prefix and a value. */
public final class Builders {
    private Builders() {
    }

    public static StringBuilder builderWithNumber(String prefix, int number, String separator) {
        return new StringBuilder(prefix).append(number).append(separator);
    }

    public static StringBuilder builderWithText(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }
}
