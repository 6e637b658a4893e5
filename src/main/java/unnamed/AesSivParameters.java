/*
 * Immutable AES-SIV parameter value of key size and Variant; equality compares both fields and the
 * hash mixes in the class.
 */
package unnamed;

import java.util.Objects;

/**
 * AES-SIV parameters: key size (32, 48 or 64 bytes) and prefix variant.
 */
public final class AesSivParameters extends KeyFormat2 {
    public final int keySize;
    public final Variant variant;

    public AesSivParameters(int keySize, Variant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        // Every Variant but NO_PREFIX needs a key id.
        return variant != Variant.NO_PREFIX;
    }

    @Override
    public boolean equals(Object o) {
        // Null and objects of other types are unequal.
        return o instanceof AesSivParameters && ((AesSivParameters) o).keySize == keySize && ((AesSivParameters) o).variant == variant;
    }

    @Override
    public int hashCode() {
        return Objects.hash(AesSivParameters.class, keySize, variant);
    }
}
