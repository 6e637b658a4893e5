package unnamed;

/**
 * Shrunk string helper: appends a number and a suffix and returns the text.
 */
public final class NumberSuffixAppender {
    private NumberSuffixAppender() {
    }

    public static String p(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
