/*
 * String helpers: a three-way join, a blank test and a prefix cut.
 */
package unnamed;

/** Small string helpers. */
public final class TextHelper {
    private TextHelper() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static boolean isBlank(String text) {
        // Null, empty and whitespace-only text all count as blank.
        return text == null || text.trim().isEmpty();
    }

    /** The first count characters of text. */
    public static String take(int count, String text) {
        // Text no longer than count comes back as is; for example, count 3 on "hello" gives "hel".
        return text.length() <= count ? text : text.substring(0, count);
    }
}
