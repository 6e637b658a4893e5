/*
 * Trims leading and trailing whitespace, judged by Character.isWhitespace, and tests whether
 * anything is left.
 */
package unnamed;

/**
 * Text helpers: O0 trims whitespace, x0 tells whether text is blank.
 */
public final class TextTrimHelper {
    private TextTrimHelper() {
    }

    public static CharSequence O0(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        // The end > start bound stops this scan at start, so all-whitespace text yields an empty
        // subsequence.
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    public static boolean x0(CharSequence text) {
        return O0(text).length() == 0;
    }
}
