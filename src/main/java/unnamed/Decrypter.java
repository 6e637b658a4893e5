/*
 * Declares decryption of a byte array, with keySize passed alongside the ciphertext; JCA setup,
 * key or padding failures reach the caller as checked exceptions.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public interface Decrypter {
    byte[] decrypt(byte[] ciphertext, int keySize)
            throws InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException,
            ShortBufferException;
}
