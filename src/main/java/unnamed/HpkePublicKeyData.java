package unnamed;

/**
 * An HPKE public key: parameters, the public key message and the id requirement.
 */
public final class HpkePublicKeyData extends CryptoKey {
    public final HpkeKeyParameters parameters;
    public final com.google.crypto.tink.proto.HpkePublicKey key;

    public HpkePublicKeyData(HpkeKeyParameters parameters, com.google.crypto.tink.proto.HpkePublicKey key, Integer idRequirement) {
        super(idRequirement);
        this.parameters = parameters;
        this.key = key;
    }

    @Override
    public KeyFormat2 getConfig() {
        return parameters;
    }
}
