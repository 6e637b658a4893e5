/*
 * Holds HPKE key parameters, made of a proto parameter message and an output prefix variant, and
 * compares them by value. Two instances are equal when their variants are the same constant and
 * their proto params are equal. hashCode mixes the class with both fields to match that equality.
 */
package unnamed;

import java.util.Objects;

/**
 * HPKE parameters: the proto parameters (KEM, KDF, AEAD) and the output prefix variant.
 */
public final class HpkeKeyParameters extends KeyParameters {
    public final Variant variant;
    public final com.google.crypto.tink.proto.HpkeParams params;

    public HpkeKeyParameters(Variant variant, com.google.crypto.tink.proto.HpkeParams params) {
        this.variant = variant;
        this.params = params;
    }

    @Override
    public boolean hasOutputPrefix() {
        // Every variant except NO_PREFIX counts as having a prefix, null included.
        return variant != Variant.NO_PREFIX;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HpkeKeyParameters && ((HpkeKeyParameters) o).variant == variant && ((HpkeKeyParameters) o).params.equals(params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(HpkeKeyParameters.class, variant, params);
    }
}
