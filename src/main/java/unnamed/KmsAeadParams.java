/*
 * Value parameters of a remote AEAD key, equal when both the key URI and the variant match.
 */
package unnamed;

import java.util.Objects;

/**
 * Parameters of a remote AEAD key: the key URI and the prefix variant.
 */
public final class KmsAeadParams extends KeyFormat2 {
    public final String keyUri;
    public final VariantConstant variant;

    public KmsAeadParams(String keyUri, VariantConstant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        // Every variant except UNPREFIXED needs a key id.
        return variant != VariantConstant.UNPREFIXED;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KmsAeadParams && ((KmsAeadParams) o).keyUri.equals(keyUri) && ((KmsAeadParams) o).variant == variant;
    }

    @Override
    public int hashCode() {
        // Mixing in the class keeps the hash in step with equals, which also tests the class.
        return Objects.hash(KmsAeadParams.class, keyUri, variant);
    }
}
