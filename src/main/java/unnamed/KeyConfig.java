/*
 * Holds fixed HMAC parameters. Two configs are equal when all four fields match, and the hash is
 * built from those same fields, so it agrees with equals.
 */
package unnamed;

import java.util.Objects;

/**
 * HMAC parameters: key and tag sizes, hash and prefix variant.
 */
public final class KeyConfig extends KeyFormat2 {
    public final int keySize;
    public final int tagSize;
    public final DigestType digestType;
    public final OutputVariant variant;

    public KeyConfig(int keySize, int tagSize, DigestType digestType, OutputVariant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.digestType = digestType;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        // Any variant other than NO_PREFIX needs a key id.
        return variant != OutputVariant.NO_PREFIX;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KeyConfig)) {
            return false;
        }
        KeyConfig that = (KeyConfig) o;
        return that.keySize == keySize && that.tagSize == tagSize && that.digestType == digestType && that.variant == variant;
    }

    @Override
    public int hashCode() {
        // The class is mixed in, so a different parameters type with the same values is unlikely
        // to share this hash.
        return Objects.hash(KeyConfig.class, keySize, tagSize, digestType, variant);
    }
}
