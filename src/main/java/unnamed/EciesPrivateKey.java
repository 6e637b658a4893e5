package unnamed;

/**
 * An ECIES private key, held as its serialization and that of its public key.
 */
public final class EciesPrivateKey extends PrivateKeyBase {
    public final KeySerialization serialization;
    public final LegacyKey publicKey;

    public EciesPrivateKey(KeySerialization serialization, KeySerialization publicSerialization) {
        this.serialization = serialization;
        this.publicKey = new LegacyKey(publicSerialization);
    }

    @Override
    public LegacyKey publicKey() {
        return publicKey;
    }

    @Override
    public KeyFormat2 getConfig() {
        return publicKey.getConfig();
    }

    @Override
    public Integer getCode() {
        return serialization.idRequirement;
    }
}
