/*
 * Maps an output prefix type to the AES-SIV Variant; for example RAW becomes NO_PREFIX and TINK
 * stays TINK.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * AES-SIV variants of output prefix types.
 */
public final class AesSivVariants {

    private AesSivVariants() {
    }

    public static Variant fromOutputPrefixType(OutputPrefixType type) throws GeneralSecurityException {
        if (type == OutputPrefixType.TINK) {
            return Variant.TINK;
        }
        // LEGACY shares CRUNCHY's variant.
        if (type == OutputPrefixType.CRUNCHY || type == OutputPrefixType.LEGACY) {
            return Variant.CRUNCHY;
        }
        if (type == OutputPrefixType.RAW) {
            return Variant.NO_PREFIX;
        }
        // Any other type, null included, is rejected.
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
    }
}
