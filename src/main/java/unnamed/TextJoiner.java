package unnamed;

import java.util.Iterator;

/**
 * Joins texts: the static helpers append to a builder and return its text; an instance joins the
 * items of an iterator with its separator.
 */
public final class TextJoiner {
    public final String separator;

    public TextJoiner(String separator) {
        this.separator = separator;
    }

    /** Appends the items, separated, to builder and returns builder. */
    public StringBuilder appendTo(StringBuilder builder, Iterator<?> items) {
        if (items.hasNext()) {
            builder.append(items.next());
            while (items.hasNext()) {
                builder.append(separator).append(items.next());
            }
        }
        return builder;
    }

    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendTo(String value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String append(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
