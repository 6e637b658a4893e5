package unnamed;

/**
 * Joins the text of its parts, e.g. concat("account='", name, "'").
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
