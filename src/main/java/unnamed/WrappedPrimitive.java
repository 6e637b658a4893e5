package unnamed;

import java.security.GeneralSecurityException;

/**
 * An AEAD primitive of one key: encrypts and decrypts with associated data.
 */
public interface WrappedPrimitive {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
