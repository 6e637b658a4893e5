package unnamed;

import java.security.GeneralSecurityException;

/**
 * HMAC serialization tables: hash types to their proto values, variants to prefix types.
 */
public final class w47 {
    public static final EnumMapping a = new EnumMapping()
            .add(HashType.FIRST, b97.SHA256)
            .add(HashType.SECOND, b97.SHA384)
            .add(HashType.THIRD, b97.SHA512);

    private w47() {
    }

    public static OutputPrefixType a(Variant variant) throws GeneralSecurityException {
        return HmacProtoSerialization.toOutputPrefixType(variant);
    }
}
