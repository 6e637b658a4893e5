package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The remote key management clients known to this process, each serving some key URIs.
 */
public final class KmsClientRegistry {
    /** Client prefixes and the AEAD factory of each. */
    private static final CopyOnWriteArrayList<Object[]> CLIENTS = new CopyOnWriteArrayList<>();

    private KmsClientRegistry() {
    }

    public static void register(String uriPrefix, KmsAeadFactory factory) {
        CLIENTS.add(new Object[]{uriPrefix, factory});
    }

    /** The factory of the first client that serves the key URI. */
    public static KmsAeadFactory get(String keyUri) throws GeneralSecurityException {
        for (Object[] client : CLIENTS) {
            if (keyUri.startsWith((String) client[0])) {
                return (KmsAeadFactory) client[1];
            }
        }
        throw new GeneralSecurityException("No KMS client does support: " + keyUri);
    }
}
