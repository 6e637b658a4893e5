/*
 * Value type for AES-GCM settings: four fields fixed at construction and compared by value.
 */
package unnamed;

import java.util.Objects;

/**
 * AES-GCM parameters: key, IV and tag sizes and the prefix variant.
 */
public final class CipherParameters extends ParametersBase {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final AeadVariant variant;

    public CipherParameters(int keySize, int ivSize, int tagSize, AeadVariant variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        // Any variant but NO_PREFIX reports that keys need an id, and so does a null variant,
        // since it is not NO_PREFIX.
        return variant != AeadVariant.NO_PREFIX;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(o instanceof CipherParameters)) {
            return false;
        }
        CipherParameters that = (CipherParameters) o;
        return that.keySize == keySize && that.ivSize == ivSize && that.tagSize == tagSize && that.variant == variant;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal parameters always hash alike;
        // the class object is mixed in as well.
        return Objects.hash(CipherParameters.class, keySize, ivSize, tagSize, variant);
    }
}
