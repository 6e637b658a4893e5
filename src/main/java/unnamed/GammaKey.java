package unnamed;

/**
 * A key kept in the proto form it was parsed from.
 */
public final class GammaKey extends CryptoKey {
    public final ProtoKeyData data;

    public GammaKey(ProtoKeyData data) {
        super(data.idRequirement);
        this.data = data;
    }

    /** The parameters: the key's type and output prefix. */
    @Override
    public KeyFormat2 getConfig() {
        return new GammaParameters(ProtoParametersData.create(data.typeUrl, data.outputPrefix, ByteString.EMPTY));
    }
}
