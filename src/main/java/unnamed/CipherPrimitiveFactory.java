package unnamed;

import java.security.GeneralSecurityException;

/**
 * Makes the AEAD of an AES-EAX key.
 */
public final class CipherPrimitiveFactory {

    private CipherPrimitiveFactory() {
    }

    public static WrappedPrimitive create(CipherKey key) throws GeneralSecurityException {
        return new CipherAead(4, key.keyBytes.toByteArray(), key.outputPrefix.bytes);
    }
}
