package unnamed;

import java.security.GeneralSecurityException;

/**
 * Makes the remote AEAD of a key URI through the client registered for it.
 */
public abstract class KmsAeadFactory {

    public abstract RemoteAead aeadFor(String keyUri) throws GeneralSecurityException;

    public static RemoteAead create(String keyUri) throws GeneralSecurityException {
        return KmsClientRegistry.get(keyUri).aeadFor(keyUri);
    }
}
