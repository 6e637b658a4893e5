package unnamed;

/**
 * A key kept in the proto form it was parsed from.
 */
public final class AlphaKey extends CryptoKey {
    public final ProtoKeyData data;

    public AlphaKey(ProtoKeyData data) {
        super(data.idRequirement);
        this.data = data;
    }

    /** The parameters: the key's type and output prefix. */
    @Override
    public KeyFormat2 getConfig() {
        return new AlphaParameters(ProtoParametersData.create(data.typeUrl, data.outputPrefix, ByteString.EMPTY));
    }
}
