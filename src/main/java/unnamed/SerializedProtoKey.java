/*
 * Holds one key in proto form. The static factory l checks that the output prefix type and the id
 * requirement pair up before calling the private constructor, so every instance obeys that
 * pairing.
 */
package unnamed;

/**
 * A key in proto form: type URL, serialized key, material type, output prefix type and id.
 */
public final class SerializedProtoKey {
    public final String typeUrl;
    public final ByteString value;
    public final zb materialType;
    public final OutputPrefixType outputPrefixType;
    public final Integer idRequirement;

    private SerializedProtoKey(String typeUrl, ByteString value, zb materialType, OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.materialType = materialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    public static SerializedProtoKey l(String typeUrl, ByteString value, zb materialType, OutputPrefixType outputPrefixType, Integer idRequirement) {
        // The two tests must agree: RAW goes with a null id, and any other output prefix type
        // needs an id. RAW with id 7, or a non-RAW type with null, throws
        // IllegalArgumentException.
        if ((outputPrefixType == OutputPrefixType.RAW) != (idRequirement == null)) {
            throw new IllegalArgumentException("An id requirement is needed exactly when the output prefix type is not RAW");
        }
        return new SerializedProtoKey(typeUrl, value, materialType, outputPrefixType, idRequirement);
    }
}
