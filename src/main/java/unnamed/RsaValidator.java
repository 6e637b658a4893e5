/*
 * Static checks that pass an RSA modulus size in bits and a public exponent to Tink's Validators,
 * which throw GeneralSecurityException for values they reject and return nothing otherwise.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;

/**
 * Checks RSA key sizes and exponents.
 */
public final class RsaValidator {

    private RsaValidator() {
    }

    public static void validateModulusSize(int bits) throws GeneralSecurityException {
        com.google.crypto.tink.subtle.Validators.validateRsaModulusSize(bits);
    }

    public static void validatePublicExponent(BigInteger exponent) throws GeneralSecurityException {
        com.google.crypto.tink.subtle.Validators.validateRsaPublicExponent(exponent);
    }
}
