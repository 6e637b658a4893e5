/*
 * Single-method contract that creates an object from a string and a Provider, and may throw
 * NoSuchAlgorithmException or NoSuchPaddingException.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory {
    Object create(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
