package unnamed;

import java.security.GeneralSecurityException;

/** Decrypts ciphertexts longer than 64 bytes. */
public interface LongInputDecrypter {
    byte[] decrypt(byte[] ciphertext, int offset) throws GeneralSecurityException;
}
