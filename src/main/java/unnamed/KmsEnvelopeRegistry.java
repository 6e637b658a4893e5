/*
 * Loading this class runs a static block that first initializes CryptoSetup and then builds the
 * envelope AEAD key type descriptor, its key manager and the factory turning EnvelopeKey into
 * AeadCipher.
 */
package unnamed;

public abstract class KmsEnvelopeRegistry {

    public static final ServiceLocator keyTypeInfo;
    public static final EnvelopeKeyManager keyManager;
    public static final PrimitiveFactory keyRegistration;

    static {
        CryptoSetup.ensureInitialized();
        keyTypeInfo = new ServiceLocator("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", AeadCipher.class, KeyKind.SYMMETRIC);
        keyManager = new EnvelopeKeyManager();
        keyRegistration = new PrimitiveFactory(EnvelopeKey.class, AeadCipher.class, new MultiKeyManager(7));
    }
}
