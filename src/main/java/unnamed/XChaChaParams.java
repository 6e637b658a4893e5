/*
 * Parameters that differ only by their prefix variant, so equality and hashing depend on the
 * variant alone.
 */
package unnamed;

import java.util.Objects;

/**
 * XChaCha20-Poly1305 parameters: only the prefix variant.
 */
public final class XChaChaParams extends KeyFormat2 {
    public final XChaCha20Variant variant;

    public XChaChaParams(XChaCha20Variant variant) {
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        // Any variant other than NO_PREFIX reports that an id is required.
        return variant != XChaCha20Variant.NO_PREFIX;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof XChaChaParams && ((XChaChaParams) o).variant == variant;
    }

    @Override
    public int hashCode() {
        // Hashing the class together with the variant keeps the hash consistent with equals.
        return Objects.hash(XChaChaParams.class, variant);
    }
}
