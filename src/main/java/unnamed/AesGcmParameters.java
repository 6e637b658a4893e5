/*
 * Immutable value object describing AES-GCM settings as a variant and a salt size, with equality,
 * hashing and text form all built over both fields. Only create checks that the salt size lies
 * between 8 and 12; the public constructor accepts any value.
 */
package unnamed;

import java.util.Objects;

public final class AesGcmParameters extends ParametersBase {
    public final LoggerDispatch variant;
    public final int saltSize;

    public AesGcmParameters(LoggerDispatch variant, int saltSize) {
        this.variant = variant;
        this.saltSize = saltSize;
    }

    /**
     * Sizes below 8 or above 12 go to ErrorReporter2.fail and give null if that call returns; for
     * example 12 is accepted and 13 is rejected.
     */
    public static AesGcmParameters create(LoggerDispatch variant, int saltSize) {
        if (saltSize < 8 || saltSize > 12) {
            ErrorReporter2.fail("Salt size must be between 8 and 12 bytes");
            return null;
        }
        return new AesGcmParameters(variant, saltSize);
    }

    @Override
    public final boolean hasIdRequirement() {
        // Every variant except NO_PREFIX requires an ID.
        return variant != LoggerDispatch.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AesGcmParameters) {
            AesGcmParameters that = (AesGcmParameters) other;
            return that.variant == variant && that.saltSize == saltSize;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(AesGcmParameters.class, variant, Integer.valueOf(saltSize));
    }

    @Override
    public final String toString() {
        return TextBuilders.startWith("X-AES-GCM Parameters (variant: ", variant.label, "salt_size_bytes: ").append(saltSize).append(')').toString();
    }
}
