package unnamed;

/**
 * Proto serialization of Epsilon keys and parameters; both keep the proto form they were parsed from.
 */
public final class EpsilonKeySerialization {

    private EpsilonKeySerialization() {
    }

    public static CryptoKey parseKey(ProtoKeyData data) {
        return new EpsilonKey(data);
    }

    public static KeyParameters parseParameters(ProtoParametersData data) {
        return new EpsilonParameters(data);
    }

    public static ProtoKeyData serializeKey(EpsilonKey key) {
        return key.data;
    }

    public static ProtoParametersData serializeParameters(EpsilonParameters parameters) {
        return parameters.data;
    }
}
