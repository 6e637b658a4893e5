package unnamed;

/**
 * Parameters in proto form: type URL, output prefix and serialized key format message.
 */
public final class ProtoParametersData {
    public final String typeUrl;
    public final OutputPrefixKind outputPrefix;
    public final ByteString value;

    private ProtoParametersData(String typeUrl, OutputPrefixKind outputPrefix, ByteString value) {
        this.typeUrl = typeUrl;
        this.outputPrefix = outputPrefix;
        this.value = value;
    }

    public static ProtoParametersData create(String typeUrl, OutputPrefixKind outputPrefix, ByteString value) {
        return new ProtoParametersData(typeUrl, outputPrefix, value);
    }
}
