/*
 * Holds the sizes and prefix variant of an AES-EAX key as a value object. Two instances are equal
 * when all four fields match, and the hash covers the same fields plus the class.
 */
package unnamed;

import java.util.Objects;

/**
 * AES-EAX parameters: key, IV and tag sizes and the prefix variant.
 */
public final class BlockCipherParameters extends ParametersBase {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final Object variant;

    public BlockCipherParameters(int keySize, int ivSize, int tagSize, Object variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        // The variant is compared through its string form, so only a variant that prints as
        // NO_PREFIX needs no ID; a null variant prints "null" and so requires one.
        return !"NO_PREFIX".equals(String.valueOf(variant));
    }

    @Override
    public boolean equals(Object o) {
        // Null and objects of any other type are never equal to this.
        if (!(o instanceof BlockCipherParameters)) {
            return false;
        }
        BlockCipherParameters that = (BlockCipherParameters) o;
        return that.keySize == keySize && that.ivSize == ivSize && that.tagSize == tagSize && that.variant == variant;
    }

    @Override
    public int hashCode() {
        return Objects.hash(BlockCipherParameters.class, keySize, ivSize, tagSize, variant);
    }
}
