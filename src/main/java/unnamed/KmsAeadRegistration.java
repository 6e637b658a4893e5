package unnamed;

/**
 * The key manager of remote AEAD keys.
 */
public final class KmsAeadRegistration {
    public static final PrimitiveRegistration keyManager = new KeyManager(KmsAeadKeyData.class, KmsAeadKeyProto.class, new PrimitiveFactory2(7));

    private KmsAeadRegistration() {
    }
}
