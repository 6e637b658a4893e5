/*
 * Encrypts and decrypts by passing each call unchanged to one CipherAead, built once in the
 * constructor from the key bytes and output prefix, so both directions share it.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

/**
 * XChaCha20-Poly1305 with the key's output prefix before each ciphertext.
 */
public final class XChaChaCipher implements WrappedPrimitive {
    private final CipherAead aead;
    public final Provider provider;

    public XChaChaCipher(byte[] key, byte[] outputPrefix, Provider provider) throws GeneralSecurityException {
        // If the CipherAead constructor throws GeneralSecurityException, the exception propagates
        // and no cipher is made.
        this.aead = new CipherAead(2, key, outputPrefix);
        this.provider = provider;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return aead.encrypt(plaintext, associatedData);
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return aead.decrypt(ciphertext, associatedData);
    }
}
