package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

/**
 * A provider factory: of the WebView implementation (its supported features), or of crypto
 * engines by algorithm and security provider (ciphers by default; a null provider means the
 * platform's choice).
 */
public interface ProviderFactory {
    String[] supportedFeatures();

    default String[] getSupportedFeatures() {
        return supportedFeatures();
    }

    default Object createEngine(String algorithm, Provider provider) throws GeneralSecurityException {
        return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
    }
}
