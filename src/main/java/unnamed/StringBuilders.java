package unnamed;

/**
 * Starts log lines made of several parts.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder startWith(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
