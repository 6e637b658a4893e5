package unnamed;

/**
 * An ECIES-AEAD-HKDF public key: parameters, the public key message and the id requirement.
 */
public final class EciesPublicKeyData extends CryptoKey {
    public final EciesKeyParameters parameters;
    public final com.google.crypto.tink.proto.EciesAeadHkdfPublicKey key;

    public EciesPublicKeyData(EciesKeyParameters parameters, com.google.crypto.tink.proto.EciesAeadHkdfPublicKey key, Integer idRequirement) {
        super(idRequirement);
        this.parameters = parameters;
        this.key = key;
    }

    @Override
    public KeyFormat2 getConfig() {
        return parameters;
    }
}
