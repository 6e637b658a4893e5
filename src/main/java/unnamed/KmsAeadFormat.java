/*
 * Maps a remote AEAD variant to its output prefix through OutputPrefix.forVariant, whose failures
 * pass straight to the caller.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Serialization helpers of remote AEAD keys.
 */
public final class KmsAeadFormat {

    private KmsAeadFormat() {
    }

    public static OutputPrefix outputPrefixFor(VariantConstant variant) throws GeneralSecurityException {
        return OutputPrefix.forVariant(variant);
    }
}
