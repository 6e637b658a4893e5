/*
 * Fixed output-prefix variants, each only a name that toString returns.
 */
package unnamed;

/**
 * Output prefix variants of AEAD parameters.
 */
public final class Variant {
    public static final Variant TINK = new Variant("TINK");
    public static final Variant CRUNCHY = new Variant("CRUNCHY");
    public static final Variant NO_PREFIX = new Variant("NO_PREFIX");

    public final String name;

    /**
     * Instances compare by identity because equals is not overridden, so a new Variant("TINK") is
     * not equal to TINK.
     */
    public Variant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
