package unnamed;

/**
 * How a serialized key's outputs start: a marker byte and the key id, or nothing.
 */
public final class OutputPrefix {
    public static final OutputPrefix PREFIXED = new OutputPrefix("TINK", 1);
    public static final OutputPrefix LEGACY = new OutputPrefix("LEGACY", 0);
    public static final OutputPrefix CRUNCHY = new OutputPrefix("CRUNCHY", 0);
    public static final OutputPrefix UNPREFIXED = new OutputPrefix("RAW", -1);

    public final String name;
    /** The first byte of the prefix, or -1 when there is no prefix. */
    public final int marker;

    public OutputPrefix(String name, int marker) {
        this.name = name;
        this.marker = marker;
    }

    /** The prefix a variant is written with, by the variant's name. */
    public static OutputPrefix forVariant(Object variant) throws java.security.GeneralSecurityException {
        switch (String.valueOf(variant)) {
            case "TINK":
                return PREFIXED;
            case "CRUNCHY":
                return CRUNCHY;
            case "LEGACY":
                return LEGACY;
            case "NO_PREFIX":
            case "RAW":
                return UNPREFIXED;
            default:
                throw new java.security.GeneralSecurityException("Unable to serialize variant: " + variant);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
