/*
 * String joins: prefix, value and suffix, or a number and suffix appended to a given builder.
 */
package unnamed;

/**
 * String building shortcuts.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendWithSuffix(int value, String suffix, StringBuilder builder) {
        // The builder's earlier contents stay in the returned text.
        return builder.append(value).append(suffix).toString();
    }
}
