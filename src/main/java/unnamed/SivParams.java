/*
 * Holds key size and variant for SIV keys, with value equality over both fields.
 */
package unnamed;

import java.util.Objects;

/**
 * AES-SIV parameters: key size and prefix variant.
 */
public final class SivParams extends KeyFormat2 {
    public final int keySize;
    public final Object variant;

    public SivParams(int keySize, Object variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        // The test uses the variant's string form, so a null variant ("null") also counts as
        // needing an id.
        return !"NO_PREFIX".equals(String.valueOf(variant));
    }

    @Override
    public boolean equals(Object o) {
        // Variants are compared by reference, not by equals.
        return o instanceof SivParams && ((SivParams) o).keySize == keySize && ((SivParams) o).variant == variant;
    }

    @Override
    public int hashCode() {
        return Objects.hash(SivParams.class, keySize, variant);
    }
}
