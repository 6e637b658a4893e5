package unnamed;

import java.security.GeneralSecurityException;

/**
 * Finds the remote AEAD of a key URI.
 */
public final class RemoteAeadResolver {

    private RemoteAeadResolver() {
    }

    public static RemoteAead resolve(String keyUri) throws GeneralSecurityException {
        return KmsAeadFactory.create(keyUri);
    }
}
