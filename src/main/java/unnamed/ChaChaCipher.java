/*
 * Seals and opens data with the platform ChaCha20-Poly1305 cipher. It uses the given provider, or
 * the default lookup when the provider is null. encrypt draws a fresh nonce on each call and lays
 * out prefix, nonce and sealed bytes. decrypt checks the prefix and the length, then reads the
 * nonce from just after the prefix.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * ChaCha20-Poly1305 through the platform cipher: each ciphertext is the output prefix, a random
 * 12-byte nonce and the sealed data.
 */
public final class ChaChaCipher extends CommonBase implements WrappedPrimitive {
    private static final String TRANSFORMATION = "ChaCha20-Poly1305";
    private static final int NONCE_SIZE = 12;

    public final byte[] outputPrefix;
    public final Provider provider;

    public ChaChaCipher(byte[] key) {
        this(key, new byte[0], null);
    }

    public ChaChaCipher(byte[] key, byte[] outputPrefix, Provider provider) {
        super(key);
        // Cloned so later edits to the caller's array cannot change the prefix.
        this.outputPrefix = outputPrefix.clone();
        this.provider = provider;
    }

    /** A platform ChaCha20-Poly1305 cipher; fails where the platform has none. */
    public static Cipher cipher() throws GeneralSecurityException {
        return Cipher.getInstance(TRANSFORMATION);
    }

    private Cipher newCipher() throws GeneralSecurityException {
        return provider == null ? cipher() : Cipher.getInstance(TRANSFORMATION, provider);
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = new byte[NONCE_SIZE];
        new SecureRandom().nextBytes(nonce);
        Cipher cipher = newCipher();
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ChaCha20"), new IvParameterSpec(nonce));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        byte[] sealed = cipher.doFinal(plaintext);
        // For example, a 5-byte prefix and 3 bytes of plaintext make sealed 19 bytes, the data
        // plus the 16-byte tag. out is then 36 bytes, with the nonce at 5..16 and the sealed data
        // at 17..35.
        byte[] out = Arrays.copyOf(outputPrefix, outputPrefix.length + NONCE_SIZE + sealed.length);
        System.arraycopy(nonce, 0, out, outputPrefix.length, NONCE_SIZE);
        System.arraycopy(sealed, 0, out, outputPrefix.length + NONCE_SIZE, sealed.length);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // The 16 is the Poly1305 tag, so input shorter than prefix, nonce and tag together is
        // refused before any cipher is made.
        if (!ByteArrayUtils.startsWith(outputPrefix, ciphertext) || ciphertext.length < outputPrefix.length + NONCE_SIZE + 16) {
            throw new GeneralSecurityException("ciphertext too short or with another prefix");
        }
        Cipher cipher = newCipher();
        int start = outputPrefix.length;
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "ChaCha20"), new IvParameterSpec(ciphertext, start, NONCE_SIZE));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        // doFinal checks the tag over the data and the associated data, and throws when it does
        // not match.
        return cipher.doFinal(ciphertext, start + NONCE_SIZE, ciphertext.length - start - NONCE_SIZE);
    }
}
