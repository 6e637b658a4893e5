package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * Gets a cipher for a transformation from the best provider available.
 */
public interface FileVisitor_1 {
    Object getCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
