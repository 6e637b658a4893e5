package unnamed;

import java.security.GeneralSecurityException;

/**
 * HMAC serialization tables: hash types to their proto values, variants to prefix types.
 */
public final class HmacSerializationTables {
    public static final EnumMapping a = new EnumMapping()
            .add(HashType.FIRST, HmacHashFunction.SHA256)
            .add(HashType.SECOND, HmacHashFunction.SHA384)
            .add(HashType.THIRD, HmacHashFunction.SHA512);

    private HmacSerializationTables() {
    }

    public static OutputPrefixType a(Variant variant) throws GeneralSecurityException {
        return HmacProtoSerialization.toOutputPrefixType(variant);
    }
}
