package unnamed;

import java.security.GeneralSecurityException;

/**
 * Checks that AES-SIV parameters can be used: the cipher takes 64-byte keys.
 */
public final class AesSivSupport {

    private AesSivSupport() {
    }

    public static void validate(AesSivParameters parameters) throws GeneralSecurityException {
        if (parameters.keySize != 64) {
            throw new GeneralSecurityException("AesSiv only supports 64-byte keys, got " + parameters.keySize);
        }
    }
}
