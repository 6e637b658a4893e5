package unnamed;

/**
 * How outputs of a serialized key start: with a TINK, LEGACY or CRUNCHY id prefix, or RAW.
 */
public final class OutputPrefixKind {
    public static final OutputPrefixKind TINK = new OutputPrefixKind("TINK");
    public static final OutputPrefixKind LEGACY = new OutputPrefixKind("LEGACY");
    public static final OutputPrefixKind RAW = new OutputPrefixKind("RAW");
    public static final OutputPrefixKind CRUNCHY = new OutputPrefixKind("CRUNCHY");

    public final String name;

    public OutputPrefixKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
