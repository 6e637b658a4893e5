/*
 * Value type for HMAC settings, compared field by field. The hash type and variant compare by
 * identity, so only the shared constants match.
 */
package unnamed;

import java.util.Objects;

/**
 * HMAC parameters: key and tag sizes, hash and prefix variant.
 */
public final class HmacParameters extends KeyFormat2 {
    public final int keySize;
    public final int tagSize;
    public final HashType hashType;
    public final Variant variant;

    public HmacParameters(int keySize, int tagSize, HashType hashType, Variant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        // Only NO_PREFIX parameters go without an id requirement.
        return variant != Variant.NO_PREFIX;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof HmacParameters)) {
            return false;
        }
        HmacParameters that = (HmacParameters) o;
        return that.keySize == keySize && that.tagSize == tagSize && that.hashType == hashType && that.variant == variant;
    }

    @Override
    public int hashCode() {
        // The class is mixed in with the four fields that equals compares, which keeps hashCode
        // consistent with equals.
        return Objects.hash(HmacParameters.class, keySize, tagSize, hashType, variant);
    }
}
