package unnamed;

import java.security.GeneralSecurityException;

/**
 * Decrypts ciphertexts made with associated data.
 */
public interface AeadCipher {
    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
