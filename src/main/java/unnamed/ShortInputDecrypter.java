package unnamed;

import java.security.GeneralSecurityException;

/** Decrypts ciphertexts of up to 64 bytes. */
public interface ShortInputDecrypter {
    byte[] decrypt(byte[] ciphertext, int offset) throws GeneralSecurityException;
}
