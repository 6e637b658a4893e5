/*
 * Declares one decryption call that takes a ciphertext and an int offset and returns bytes. Key,
 * algorithm, padding, block-size and buffer failures surface as the checked JCA exceptions listed.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

/** Decrypts ciphertexts of up to 64 bytes. */
public interface ShortInputDecrypter {
    byte[] decrypt(byte[] ciphertext, int offset) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException;
}
