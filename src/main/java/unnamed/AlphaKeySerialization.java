package unnamed;

/**
 * Proto serialization of Alpha keys and parameters; both keep the proto form they were parsed from.
 */
public final class AlphaKeySerialization {

    private AlphaKeySerialization() {
    }

    public static CryptoKey parseKey(ProtoKeyData data) {
        return new AlphaKey(data);
    }

    public static KeyParameters parseParameters(ProtoParametersData data) {
        return new AlphaParameters(data);
    }

    public static ProtoKeyData serializeKey(AlphaKey key) {
        return key.data;
    }

    public static ProtoParametersData serializeParameters(AlphaParameters parameters) {
        return parameters.data;
    }
}
