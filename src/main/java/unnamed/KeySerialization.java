/*
 * Holds one key in serialized form, built only through create, which checks that the output prefix
 * and the id requirement agree before the private constructor stores the five fields unchanged.
 */
package unnamed;

/**
 * A key in proto form: type URL, serialized key message, material type, output prefix and id.
 */
public final class KeySerialization {
    public final String typeUrl;
    public final ByteString value;
    public final XChaCha20Variant keyMaterialType;
    public final OutputPrefix outputPrefix;
    public final Integer idRequirement;

    private KeySerialization(String typeUrl, ByteString value, XChaCha20Variant keyMaterialType, OutputPrefix outputPrefix, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    public static KeySerialization create(String typeUrl, ByteString value, XChaCha20Variant keyMaterialType, OutputPrefix outputPrefix, Integer idRequirement) {
        // The prefix is UNPREFIXED exactly when no id is given: UNPREFIXED with id 5 throws, and
        // any other prefix with a null id throws too.
        if ((outputPrefix == OutputPrefix.UNPREFIXED) != (idRequirement == null)) {
            throw new IllegalArgumentException("An id requirement is needed exactly when the output prefix is not RAW");
        }
        return new KeySerialization(typeUrl, value, keyMaterialType, outputPrefix, idRequirement);
    }
}
