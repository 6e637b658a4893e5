/*
 * Immutable AES-GCM-SIV parameter value of key size and prefix variant; equality compares both
 * fields and the hash mixes in the class.
 */
package unnamed;

import java.util.Objects;

/**
 * AES-GCM-SIV parameters: key size and prefix variant.
 */
public final class AesGcmSivParams extends KeyFormat2 {
    public final int keySize;
    public final XChaCha20Variant variant;

    public AesGcmSivParams(int keySize, XChaCha20Variant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        // Any variant but NO_PREFIX needs a key id.
        return variant != XChaCha20Variant.NO_PREFIX;
    }

    @Override
    public boolean equals(Object o) {
        // Null and objects of other types compare unequal.
        return o instanceof AesGcmSivParams && ((AesGcmSivParams) o).keySize == keySize && ((AesGcmSivParams) o).variant == variant;
    }

    @Override
    public int hashCode() {
        return Objects.hash(AesGcmSivParams.class, keySize, variant);
    }
}
