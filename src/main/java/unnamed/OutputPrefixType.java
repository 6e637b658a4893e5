/*
 * Defines a fixed set of named prefix-type constants told apart by identity, since equals is not
 * overridden; toString returns the name given at construction. The constructor is public, so a new
 * instance with an existing name is a distinct, unequal object.
 */
package unnamed;

/**
 * Enumeration of possible output prefix types.
 */
public final class OutputPrefixType {
    public static final OutputPrefixType UNKNOWN_PREFIX = new OutputPrefixType("UNKNOWN_PREFIX");
    public static final OutputPrefixType TINK = new OutputPrefixType("TINK");
    public static final OutputPrefixType LEGACY = new OutputPrefixType("LEGACY");
    public static final OutputPrefixType RAW = new OutputPrefixType("RAW");
    public static final OutputPrefixType CRUNCHY = new OutputPrefixType("CRUNCHY");
    public static final OutputPrefixType WITH_ID_REQUIREMENT = new OutputPrefixType("WITH_ID_REQUIREMENT");
    /** The short names the proto serializations use, in the proto enum's order. */
    public static final OutputPrefixType c = TINK;
    /**
     * c to f are aliases of the same instances, so for example c == TINK holds.
     */
    public static final OutputPrefixType d = LEGACY;
    public static final OutputPrefixType e = RAW;
    public static final OutputPrefixType f = CRUNCHY;
    public final String name;

    @Override
    public final String toString() {
        return this.name;
    }

    public OutputPrefixType(String name) {
        this.name = name;
    }
}
