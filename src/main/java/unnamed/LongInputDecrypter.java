/*
 * A contract for decrypting a ciphertext buffer from a given offset and returning the plaintext
 * bytes.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

/** Decrypts ciphertexts longer than 64 bytes. */
public interface LongInputDecrypter {
    /**
     * Any of the declared JCE exceptions may escape, so callers must catch or rethrow each one.
     */
    byte[] decrypt(byte[] ciphertext, int offset) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException;
}
