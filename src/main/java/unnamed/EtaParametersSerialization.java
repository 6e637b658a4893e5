package unnamed;

/**
 * Proto serialization of Eta parameters, kept in the proto form they were parsed from.
 */
public final class EtaParametersSerialization {

    private EtaParametersSerialization() {
    }

    public static KeyParameters parseParameters(ProtoParametersData data) {
        return new EtaParameters(data);
    }

    public static ProtoParametersData serializeParameters(EtaParameters parameters) {
        return parameters.data;
    }
}
