/*
 * Immutable proto form of a key; the private constructor stores fields without checks, so create
 * is the only way in, and it enforces the id rule first.
 */
package unnamed;

/**
 * A key in proto form: type URL, serialized key message, material type, output prefix type and id.
 */
public final class ProtoKeySerialization {
    public final String typeUrl;
    public final ByteString value;
    public final SettingsConfig keyMaterialType;
    public final OutputPrefixType outputPrefixType;
    public final Integer idRequirement;

    private ProtoKeySerialization(String typeUrl, ByteString value, SettingsConfig keyMaterialType, OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    public static ProtoKeySerialization create(String typeUrl, ByteString value, SettingsConfig keyMaterialType, OutputPrefixType outputPrefixType, Integer idRequirement) {
        // The two sides differ only when the rule is broken: RAW with an id, or a non-RAW type
        // with a null id; a non-RAW type with id 42 passes, while RAW with id 42 throws.
        if ((outputPrefixType == OutputPrefixType.RAW) != (idRequirement == null)) {
            throw new IllegalArgumentException("An id requirement is needed exactly when the output prefix type is not RAW");
        }
        return new ProtoKeySerialization(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
