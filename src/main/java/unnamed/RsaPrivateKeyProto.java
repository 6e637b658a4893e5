/*
 * Creates the single default instance of the RSA SSA PKCS1 private key message and registers it
 * with GeneratedMessageBase during class initialization.
 */
package unnamed;

/**
 * The RSA SSA PKCS1 private key message.
 */
public final class RsaPrivateKeyProto extends GeneratedMessageBase {
    private static final RsaPrivateKeyProto DEFAULT_INSTANCE = new RsaPrivateKeyProto();

    static {
        GeneratedMessageBase.registerDefaultInstance(RsaPrivateKeyProto.class, DEFAULT_INSTANCE);
    }

    public static RsaPrivateKeyProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
