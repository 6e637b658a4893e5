package unnamed;

/**
 * How a text is split: at a separator, optionally trimming parts and leaving out empty ones.
 */
public final class SplitMatcher {
    public final String separator;
    public final boolean trim;
    public final boolean omitEmpty;

    public SplitMatcher(String separator, boolean trim, boolean omitEmpty) {
        if (separator.isEmpty()) {
            throw new IllegalArgumentException("The separator may not be the empty string.");
        }
        this.separator = separator;
        this.trim = trim;
        this.omitEmpty = omitEmpty;
    }
}
