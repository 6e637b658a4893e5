/*
 * Parameters that differ only in their variant. A key needs an id requirement unless the variant
 * is NO_PREFIX. Two instances are equal exactly when their variants match, and hashCode agrees
 * with that.
 */
package unnamed;

import java.util.Objects;

/**
 * ChaCha20-Poly1305 parameters: only the prefix variant.
 */
public final class ChaChaParams extends KeyFormat2 {
    public final XChaCha20Variant variant;

    public ChaChaParams(XChaCha20Variant variant) {
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        return variant != XChaCha20Variant.NO_PREFIX;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChaChaParams && ((ChaChaParams) o).variant == variant;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ChaChaParams.class, variant);
    }
}
