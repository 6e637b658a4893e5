/*
 * Immutable AES-CMAC parameter value, compared field by field so that equal settings match in sets
 * and maps.
 */
package unnamed;

import java.util.Objects;

/**
 * AES-CMAC parameters: key and tag sizes and the prefix variant.
 */
public final class AeadKeyConfig extends KeyFormat2 {
    public final int keySize;
    public final int tagSize;
    public final XChaCha20Variant variant;

    public AeadKeyConfig(int keySize, int tagSize, XChaCha20Variant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        // Only NO_PREFIX parameters report that they need no key id.
        return variant != XChaCha20Variant.NO_PREFIX;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AeadKeyConfig)) {
            return false;
        }
        AeadKeyConfig that = (AeadKeyConfig) o;
        return that.keySize == keySize && that.tagSize == tagSize && that.variant == variant;
    }

    @Override
    public int hashCode() {
        // The class is hashed in, so this hash differs from that of other parameter types with the
        // same numbers.
        return Objects.hash(AeadKeyConfig.class, keySize, tagSize, variant);
    }
}
