/*
 * Holds one serialized key. Its only entry point, create, checks how the prefix and the id
 * requirement pair up before calling the private constructor.
 */
package unnamed;

/**
 * A serialized key as a key reader takes it: type URL, key message, material kind, prefix and id.
 */
public final class SerializedKeyData {
    public final String typeUrl;
    public final ByteData value;
    public final XChaCha20Variant materialType;
    public final PrefixSetting prefix;
    public final Integer idRequirement;

    private SerializedKeyData(String typeUrl, ByteData value, XChaCha20Variant materialType, PrefixSetting prefix, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.materialType = materialType;
        this.prefix = prefix;
        this.idRequirement = idRequirement;
    }

    public static SerializedKeyData create(String typeUrl, ByteData value, XChaCha20Variant materialType, PrefixSetting prefix, Integer idRequirement) {
        // The two tests must agree: RAW goes with a null id, and any other prefix needs an id. RAW
        // with id 5, or a non-RAW prefix with null, throws IllegalArgumentException.
        if ((prefix == PrefixSetting.RAW) != (idRequirement == null)) {
            throw new IllegalArgumentException("An id requirement is needed exactly when the prefix is not RAW");
        }
        return new SerializedKeyData(typeUrl, value, materialType, prefix, idRequirement);
    }
}
