/*
 * Prepares RSA PKCS#1 v1.5 signing state from a CRT private key. The constructor refuses to run
 * when the required crypto module check fails, accepts only three hash types, and checks the
 * modulus size and public exponent through RsaValidator. Only then does it store the key, the JCA
 * algorithm name, the byte inputs, the verifier and the provider.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.interfaces.RSAPrivateCrtKey;

import lombok.SneakyThrows;

public final class RsaPkcs1Signer
        implements Signer {
    public static final byte[] EMPTY;
    public static final byte[] SAMPLE;
    public static final byte[] ZERO;
    public final String algorithm;
    public final byte[] message;
    public final byte[] params;
    public final Provider provider;
    public final RSAPrivateCrtKey privateKey;
    public final SignatureVerifier signer;

    static {
        EMPTY = new byte[0];
        ZERO = new byte[]{0};
        SAMPLE = new byte[]{1, 2, 3};
    }

    /**
     * Lombok's SneakyThrows lets the checked GeneralSecurityException leave the constructor
     * without a throws clause.
     */
    @SneakyThrows
    public RsaPkcs1Signer(RSAPrivateCrtKey privateKey, HashType hashType, byte[] message, byte[] params, SignatureVerifier signatureVerifier, Provider provider) {
        // When the module check fails, the error is logged and throw null raises a
        // NullPointerException, so no instance is created.
        if (!TextBuilder.isAvailable(2)) {
            ErrorReporter2.logError("Can not use RSA PKCS1.5 in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }
        if (hashType != HashType.FIRST && hashType != HashType.SECOND && hashType != HashType.THIRD) {
            throw new GeneralSecurityException("Unsupported hash: ".concat(String.valueOf(hashType)));
        }
        // All checks run before any field is assigned, so a rejected key never yields a partly
        // built signer.
        int modulusBits = privateKey.getModulus().bitLength();
        RsaValidator.validateModulusSize(modulusBits);
        BigInteger publicExponent = privateKey.getPublicExponent();
        RsaValidator.validatePublicExponent(publicExponent);
        this.privateKey = privateKey;
        this.algorithm = HashNames.toJcaName(hashType);
        this.message = message;
        this.params = params;
        this.signer = signatureVerifier;
        this.provider = provider;
    }
}
