package unnamed;

/**
 * An ECIES-AEAD-HKDF private key: parameters, the private key message and the id requirement.
 */
public final class EciesPrivateKeyData extends CryptoKey {
    public final EciesKeyParameters parameters;
    public final com.google.crypto.tink.proto.EciesAeadHkdfPrivateKey key;

    public EciesPrivateKeyData(EciesKeyParameters parameters, com.google.crypto.tink.proto.EciesAeadHkdfPrivateKey key, Integer idRequirement) {
        super(idRequirement);
        this.parameters = parameters;
        this.key = key;
    }

    @Override
    public KeyFormat2 getConfig() {
        return parameters;
    }
}
