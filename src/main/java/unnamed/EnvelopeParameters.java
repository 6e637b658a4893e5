/*
 * Holds an envelope key's remote key URI, data key parameters and variant, with value equality
 * over all three.
 */
package unnamed;

import java.util.Objects;

/**
 * Parameters of an envelope key: the remote key URI, the data key parameters and the variant.
 */
public final class EnvelopeParameters extends KeyFormat2 {
    public final String keyUri;
    public final DekParameters dekParameters;
    public final VariantConstant variant;

    public EnvelopeParameters(String keyUri, DekParameters dekParameters, VariantConstant variant) {
        this.keyUri = keyUri;
        this.dekParameters = dekParameters;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        // Every variant except UNPREFIXED requires a key id.
        return variant != VariantConstant.UNPREFIXED;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EnvelopeParameters)) {
            return false;
        }
        EnvelopeParameters that = (EnvelopeParameters) o;
        // Variants are compared by identity, while the URI and data key parameters use equals. Two
        // parameter sets that differ only in variant, such as UNPREFIXED against any other, are
        // therefore unequal.
        return that.keyUri.equals(keyUri) && that.dekParameters.equals(dekParameters) && that.variant == variant;
    }

    @Override
    public int hashCode() {
        // The class object is hashed along with the same three fields, so hashing stays consistent
        // with equals.
        return Objects.hash(EnvelopeParameters.class, keyUri, dekParameters, variant);
    }
}
