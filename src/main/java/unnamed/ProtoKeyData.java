/*
 * Immutable proto form of a key, whose constructor requires an id requirement exactly when the
 * output prefix is not RAW; one factory takes this code's ByteString and the other takes the
 * shaded protobuf ByteString.
 */
package unnamed;

/**
 * A key in proto form: type URL, serialized key message, material type, output prefix and id.
 */
public final class ProtoKeyData {
    public final String typeUrl;
    public final ByteString value;
    public final KeyMaterialKind keyMaterialType;
    public final OutputPrefixKind outputPrefix;
    public final Integer idRequirement;

    private ProtoKeyData(String typeUrl, ByteString value, KeyMaterialKind keyMaterialType, OutputPrefixKind outputPrefix, Integer idRequirement) {
        // The conditional checks both directions: RAW with an id fails, and any other prefix
        // without an id fails.
        if (outputPrefix == OutputPrefixKind.RAW ? idRequirement != null : idRequirement == null) {
            throw new IllegalArgumentException("An id requirement is needed exactly when the output prefix is not RAW");
        }
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    public static ProtoKeyData create(String typeUrl, ByteString value, KeyMaterialKind keyMaterialType, OutputPrefixKind outputPrefix, Integer idRequirement) {
        return new ProtoKeyData(typeUrl, value, keyMaterialType, outputPrefix, idRequirement);
    }

    public static ProtoKeyData create(String typeUrl, com.google.crypto.tink.shaded.protobuf.ByteString value, KeyMaterialKind keyMaterialType, OutputPrefixKind outputPrefix, Integer idRequirement) {
        // The shaded ByteString is copied to a byte array and wrapped as a ByteStringValue, then
        // the same constructor check runs.
        return create(typeUrl, new ByteStringValue(value.toByteArray()), keyMaterialType, outputPrefix, idRequirement);
    }
}
