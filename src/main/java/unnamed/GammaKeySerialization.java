package unnamed;

/**
 * Proto serialization of Gamma keys and parameters; both keep the proto form they were parsed from.
 */
public final class GammaKeySerialization {

    private GammaKeySerialization() {
    }

    public static CryptoKey parseKey(ProtoKeyData data) {
        return new GammaKey(data);
    }

    public static KeyParameters parseParameters(ProtoParametersData data) {
        return new GammaParameters(data);
    }

    public static ProtoKeyData serializeKey(GammaKey key) {
        return key.data;
    }

    public static ProtoParametersData serializeParameters(GammaParameters parameters) {
        return parameters.data;
    }
}
