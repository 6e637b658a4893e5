package unnamed;

import java.security.GeneralSecurityException;

/**
 * Registers the AEAD key types with the served crypto registry, once.
 */
public final class CryptoSetup {
    private static boolean initialized;

    private CryptoSetup() {
    }

    public static synchronized void ensureInitialized() {
        if (initialized) {
            return;
        }
        try {
            com.google.crypto.tink.aead.AeadConfig.register();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        initialized = true;
    }
}
