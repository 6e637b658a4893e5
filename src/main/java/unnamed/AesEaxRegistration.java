package unnamed;

import java.security.GeneralSecurityException;

/**
 * Registers the AES-EAX key manager with the served crypto registry.
 */
public final class AesEaxRegistration {

    private AesEaxRegistration() {
    }

    public static void register() {
        try {
            com.google.crypto.tink.aead.AesEaxKeyManager.register(true);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
