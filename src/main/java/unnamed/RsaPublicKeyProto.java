/*
 * Creates the single default instance of the RSA SSA PKCS1 public key message and registers it
 * with GeneratedMessageBase during class initialization.
 */
package unnamed;

/**
 * The RSA SSA PKCS1 public key message.
 */
public final class RsaPublicKeyProto extends GeneratedMessageBase {
    private static final RsaPublicKeyProto DEFAULT_INSTANCE = new RsaPublicKeyProto();

    static {
        GeneratedMessageBase.registerDefaultInstance(RsaPublicKeyProto.class, DEFAULT_INSTANCE);
    }

    public static RsaPublicKeyProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
