/*
 * Maps key material kinds and prefix modes from one enum family to the other.
 */
package unnamed;

/**
 * Converts between the enums of the key type tables and of serialized keys.
 */
public final class EnumConversions {

    private EnumConversions() {
    }

    public static XChaCha20Variant toMaterial(MaterialKind kind) {
        // Switching on a null name throws NullPointerException.
        switch (kind.name) {
            case "ASYMMETRIC_PRIVATE":
                return XChaCha20Variant.ASYMMETRIC_PRIVATE;
            case "ASYMMETRIC_PUBLIC":
                return XChaCha20Variant.ASYMMETRIC_PUBLIC;
            case "REMOTE":
                return XChaCha20Variant.REMOTE_MATERIAL;
            // Every other name, including "SYMMETRIC", maps to SYMMETRIC.
            default:
                return XChaCha20Variant.SYMMETRIC;
        }
    }

    public static PrefixSetting toPrefix(PrefixMode mode) {
        // Only RAW maps to RAW, and all other modes map to TINK.
        return mode == PrefixMode.RAW ? PrefixSetting.RAW : PrefixSetting.TINK;
    }
}
