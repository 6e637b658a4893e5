/*
 * Pairs an output-prefix variant with Tink's ECIES-AEAD-HKDF params message, and compares and
 * hashes by both.
 */
package unnamed;

import java.util.Objects;

/**
 * ECIES-AEAD-HKDF parameters: the proto parameters (curve, hash, DEM, point format) and the
 * output prefix variant.
 */
public final class EciesKeyParameters extends KeyParameters {
    public final Variant variant;
    public final com.google.crypto.tink.proto.EciesAeadHkdfParams params;

    public EciesKeyParameters(Variant variant, com.google.crypto.tink.proto.EciesAeadHkdfParams params) {
        this.variant = variant;
        this.params = params;
    }

    @Override
    public boolean hasOutputPrefix() {
        // Every variant except NO_PREFIX counts as having an output prefix.
        return variant != Variant.NO_PREFIX;
    }

    @Override
    public boolean equals(Object o) {
        // Variants are compared by identity and params by the message's equals, so equal objects
        // also agree in hashCode below.
        return o instanceof EciesKeyParameters && ((EciesKeyParameters) o).variant == variant && ((EciesKeyParameters) o).params.equals(params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(EciesKeyParameters.class, variant, params);
    }
}
