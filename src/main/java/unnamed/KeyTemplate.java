package unnamed;

/**
 * A template for new keys: type URL, key format message class and output prefix type.
 */
public final class KeyTemplate {
    public final String typeUrl;
    public final Class formatClass;
    /** The output prefix type's proto number: 1 TINK, 2 LEGACY, 3 RAW, 4 CRUNCHY. */
    public final int outputPrefixType;

    public KeyTemplate(String typeUrl, Class formatClass, int outputPrefixType) {
        this.typeUrl = typeUrl;
        this.formatClass = formatClass;
        this.outputPrefixType = outputPrefixType;
    }
}
