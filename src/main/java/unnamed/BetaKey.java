package unnamed;

/**
 * A key kept in the proto form it was parsed from.
 */
public final class BetaKey extends CryptoKey {
    public final ProtoKeyData data;

    public BetaKey(ProtoKeyData data) {
        super(data.idRequirement);
        this.data = data;
    }

    /** The parameters: the key's type and output prefix. */
    @Override
    public KeyFormat2 getConfig() {
        return new BetaParameters(ProtoParametersData.create(data.typeUrl, data.outputPrefix, ByteString.EMPTY));
    }
}
