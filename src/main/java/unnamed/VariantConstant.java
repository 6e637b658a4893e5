/*
 * Named output-prefix constants whose toString gives the stored name.
 */
package unnamed;

/**
 * Output prefix variants of AES-CTR-HMAC and remote-key parameters.
 */
public final class VariantConstant {
    /**
     * Field names differ from the stored names: PREFIXED prints TINK and UNPREFIXED prints
     * NO_PREFIX.
     */
    public static final VariantConstant PREFIXED = new VariantConstant("TINK");
    public static final VariantConstant UNPREFIXED = new VariantConstant("NO_PREFIX");
    /**
     * An alias, not a new instance, so CTR_HMAC_VARIANT == PREFIXED holds.
     */
    public static final VariantConstant CTR_HMAC_VARIANT = PREFIXED;

    public final String name;

    public VariantConstant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
