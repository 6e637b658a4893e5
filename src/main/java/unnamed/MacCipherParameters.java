/*
 * Immutable AES-CTR-HMAC AEAD settings, compared field by field and hashed over the same fields.
 */
package unnamed;

import java.util.Objects;

/**
 * AES-CTR-HMAC AEAD parameters: AES and HMAC key sizes, IV and tag sizes, variant and hash.
 */
public final class MacCipherParameters extends ParametersBase {
    public final int keySize;
    public final int macKeySize;
    public final int ivSize;
    public final int tagSize;
    public final Object variant;
    public final Object hash;

    public MacCipherParameters(int keySize, int macKeySize, int ivSize, int tagSize, Object variant, Object hash) {
        this.keySize = keySize;
        this.macKeySize = macKeySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
        this.hash = hash;
    }

    @Override
    public boolean hasIdRequirement() {
        // String.valueOf turns a null variant into "null", so only a variant whose text is exactly
        // NO_PREFIX reports no id requirement.
        return !"NO_PREFIX".equals(String.valueOf(variant));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MacCipherParameters)) {
            return false;
        }
        MacCipherParameters that = (MacCipherParameters) o;
        // Sizes compare by value, but variant and hash compare by reference, so distinct objects
        // that look equal make the parameters unequal.
        return that.keySize == keySize && that.macKeySize == macKeySize && that.ivSize == ivSize && that.tagSize == tagSize
                && that.variant == variant && that.hash == hash;
    }

    @Override
    public int hashCode() {
        // Mixing in the class object keeps these hashes apart from those of other types that hash
        // the same six fields.
        return Objects.hash(MacCipherParameters.class, keySize, macKeySize, ivSize, tagSize, variant, hash);
    }
}
