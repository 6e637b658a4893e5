package unnamed;

/**
 * Text building helpers.
 */
public final class TextBuilders {

    private TextBuilders() {
    }

    /** A builder holding the three parts in order. */
    public static StringBuilder startWith(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
