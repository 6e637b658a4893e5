/*
 * Maps a prefix variant to the output prefix type for AES-CMAC serialization, passing straight to
 * OutputPrefix.forVariant and its exceptions.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Serialization helpers of AES-CMAC parameters.
 */
public final class AesCmacFormat {

    private AesCmacFormat() {
    }

    public static OutputPrefix outputPrefixFor(XChaCha20Variant variant) throws GeneralSecurityException {
        return OutputPrefix.forVariant(variant);
    }
}
