package unnamed;

/**
 * An HPKE private key: parameters, the private key message and the id requirement.
 */
public final class HpkePrivateKeyData extends CryptoKey {
    public final HpkeKeyParameters parameters;
    public final com.google.crypto.tink.proto.HpkePrivateKey key;

    public HpkePrivateKeyData(HpkeKeyParameters parameters, com.google.crypto.tink.proto.HpkePrivateKey key, Integer idRequirement) {
        super(idRequirement);
        this.parameters = parameters;
        this.key = key;
    }

    @Override
    public KeyFormat2 getConfig() {
        return parameters;
    }
}
