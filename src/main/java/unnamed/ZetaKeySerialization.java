package unnamed;

/**
 * Proto serialization of Zeta keys and parameters; both keep the proto form they were parsed from.
 */
public final class ZetaKeySerialization {

    private ZetaKeySerialization() {
    }

    public static CryptoKey parseKey(ProtoKeyData data) {
        return new ZetaKey(data);
    }

    public static KeyParameters parseParameters(ProtoParametersData data) {
        return new ZetaParameters(data);
    }

    public static ProtoKeyData serializeKey(ZetaKey key) {
        return key.data;
    }

    public static ProtoParametersData serializeParameters(ZetaParameters parameters) {
        return parameters.data;
    }
}
