package unnamed;

/** Substring search with optional case folding. */
public final class StringSearch {
    private StringSearch() {
    }

    /** The first index at or after start where other occurs in text, or -1; mask is unused defaults. */
    public static int indexOf(String text, String other, int start, boolean ignoreCase, int mask) {
        if (!ignoreCase) {
            return text.indexOf(other, start);
        }
        for (int i = Math.max(start, 0); i <= text.length() - other.length(); i++) {
            if (text.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }
}
