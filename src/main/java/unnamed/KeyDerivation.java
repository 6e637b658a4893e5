/*
 * Derives a byte array from two byte-array inputs, possibly throwing standard key, algorithm or
 * key-spec exceptions.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

public interface KeyDerivation {
    byte[] derive(final byte[] array, final byte[] array2) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException;
}
