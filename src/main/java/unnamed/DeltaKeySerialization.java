package unnamed;

/**
 * Proto serialization of Delta keys and parameters; both keep the proto form they were parsed from.
 */
public final class DeltaKeySerialization {

    private DeltaKeySerialization() {
    }

    public static CryptoKey parseKey(ProtoKeyData data) {
        return new DeltaKey(data);
    }

    public static KeyParameters parseParameters(ProtoParametersData data) {
        return new DeltaParameters(data);
    }

    public static ProtoKeyData serializeKey(DeltaKey key) {
        return key.data;
    }

    public static ProtoParametersData serializeParameters(DeltaParameters parameters) {
        return parameters.data;
    }
}
