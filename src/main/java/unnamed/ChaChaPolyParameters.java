/*
 * Parameters defined by their variant alone. Any variant other than NO_PREFIX means an output
 * prefix, and equality and the hash depend only on the variant.
 */
package unnamed;

import java.util.Objects;

/**
 * ChaCha20-Poly1305 parameters: only the output prefix variant.
 */
public final class ChaChaPolyParameters extends KeyParameters {
    public final Variant variant;

    public ChaChaPolyParameters(Variant variant) {
        this.variant = variant;
    }

    @Override
    public boolean hasOutputPrefix() {
        return variant != Variant.NO_PREFIX;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChaChaPolyParameters && ((ChaChaPolyParameters) o).variant == variant;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ChaChaPolyParameters.class, variant);
    }
}
