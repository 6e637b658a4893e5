package unnamed;

import java.security.GeneralSecurityException;

/**
 * Builds an object from a CryptoKey and reports failures as GeneralSecurityException.
 */
public interface PrimitiveFactory {
    Object create(CryptoKey key) throws GeneralSecurityException;

}
