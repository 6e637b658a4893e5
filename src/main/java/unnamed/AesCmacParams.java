/*
 * Immutable AES-CMAC parameter value of key size, tag size in bytes and prefix variant. Equality
 * needs all three fields to match, and the hash mixes in the class alongside them.
 */
package unnamed;

import java.util.Objects;

/**
 * AES-CMAC parameters: key and tag sizes and the prefix variant.
 */
public class AesCmacParams extends KeyFormat2 {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final XChaCha20Variant variant;

    public AesCmacParams(int keySizeBytes, int tagSizeBytes, XChaCha20Variant variant) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        // Every variant except NO_PREFIX requires a key id.
        return variant != XChaCha20Variant.NO_PREFIX;
    }

    @Override
    public boolean equals(Object o) {
        // Null and objects of other types are never equal.
        if (!(o instanceof AesCmacParams)) {
            return false;
        }
        AesCmacParams that = (AesCmacParams) o;
        return that.keySizeBytes == keySizeBytes && that.tagSizeBytes == tagSizeBytes && that.variant == variant;
    }

    @Override
    public int hashCode() {
        return Objects.hash(AesCmacParams.class, keySizeBytes, tagSizeBytes, variant);
    }
}
