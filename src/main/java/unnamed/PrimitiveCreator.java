package unnamed;

import java.security.GeneralSecurityException;

/**
 * Makes the AEAD of an AES-GCM key.
 */
public final class PrimitiveCreator {

    private PrimitiveCreator() {
    }

    public static WrappedPrimitive create(EncryptionKey key) throws GeneralSecurityException {
        return new CipherAead(3, key.keyBytes.toByteArray(), key.outputPrefix.bytes);
    }
}
