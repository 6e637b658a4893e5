/*
 * The three prefix variants an HMAC key can name. Their names are exactly the strings that
 * OutputPrefix.forVariant maps to the TINK, CRUNCHY and raw prefixes through toString.
 */
package unnamed;

/**
 * Output prefix variants of HMAC parameters.
 */
public final class OutputVariant {
    public static final OutputVariant STANDARD = new OutputVariant("TINK");
    public static final OutputVariant EXTENDED = new OutputVariant("CRUNCHY");
    public static final OutputVariant NO_PREFIX = new OutputVariant("NO_PREFIX");

    public final String name;

    public OutputVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
