/*
 * Named variant constants, compared by identity since equals is not overridden; toString gives the
 * name.
 */
package unnamed;

/**
 * Output prefix variants of AES-GCM and AES-CTR-HMAC parameters.
 */
public final class AeadVariant {
    public static final AeadVariant STANDARD = new AeadVariant("TINK");
    public static final AeadVariant HMAC = new AeadVariant("TINK");
    public static final AeadVariant NO_PREFIX = new AeadVariant("NO_PREFIX");

    public final String name;

    public AeadVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
