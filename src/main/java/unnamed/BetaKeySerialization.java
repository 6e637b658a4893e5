package unnamed;

/**
 * Proto serialization of Beta keys and parameters; both keep the proto form they were parsed from.
 */
public final class BetaKeySerialization {

    private BetaKeySerialization() {
    }

    public static CryptoKey parseKey(ProtoKeyData data) {
        return new BetaKey(data);
    }

    public static KeyParameters parseParameters(ProtoParametersData data) {
        return new BetaParameters(data);
    }

    public static ProtoKeyData serializeKey(BetaKey key) {
        return key.data;
    }

    public static ProtoParametersData serializeParameters(BetaParameters parameters) {
        return parameters.data;
    }
}
