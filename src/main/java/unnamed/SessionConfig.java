/*
 * Holds a key size and a prefix variant and compares them field by field; hashCode covers the same
 * two fields plus the class, so equal configs hash alike.
 */
package unnamed;

import java.util.Objects;

/**
 * AEAD parameters of a session key: its size and prefix variant.
 */
public final class SessionConfig extends Source {
    public final int keySize;
    public final Variant variant;

    public SessionConfig(int keySize, Variant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        // Only the NO_PREFIX variant lets a key go without an id requirement.
        return variant != Variant.NO_PREFIX;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SessionConfig && ((SessionConfig) o).keySize == keySize && ((SessionConfig) o).variant == variant;
    }

    @Override
    public int hashCode() {
        return Objects.hash(SessionConfig.class, keySize, variant);
    }
}
