/*
 * Maps HMAC hash types and output prefix variants to their proto values for key serialization.
 * toOutputPrefixType turns a variant into a prefix type. hashTypeOf does the reverse for hashes:
 * it scans three known proto entries for the one whose value matches, then looks that entry up in
 * HASH_TYPES, so both directions share one table.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Serialization helpers of HMAC keys and parameters.
 */
public final class HmacProtoSerialization {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.HmacKey";
    /** Hash types and their proto values. */
    public static final EnumMapping HASH_TYPES = new EnumMapping()
            .add(HashType.FIRST, HashTypeProto.SHA256)
            .add(HashType.SECOND, HashTypeProto.SHA384)
            .add(HashType.THIRD, HashTypeProto.SHA512);

    private HmacProtoSerialization() {
    }

    /**
     * Each of the three listed variants maps to one prefix type, with NO_PREFIX becoming RAW. Any
     * other variant, null included, matches none of the identity checks and throws.
     */
    public static OutputPrefixType toOutputPrefixType(Variant variant) throws GeneralSecurityException {
        if (variant == Variant.TINK) {
            return OutputPrefixType.TINK;
        }
        if (variant == Variant.CRUNCHY) {
            return OutputPrefixType.CRUNCHY;
        }
        if (variant == Variant.NO_PREFIX) {
            return OutputPrefixType.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }

    /** The hash type of a proto hash value. */
    public static HashType hashTypeOf(com.google.crypto.tink.proto.HashType value) throws GeneralSecurityException {
        // A proto value that matches none of these three entries falls out of the loop and reaches
        // the exception below.
        for (HashTypeProto proto : new HashTypeProto[]{HashTypeProto.SHA256, HashTypeProto.SHA384, HashTypeProto.SHA512}) {
            if (proto.value == value) {
                return (HashType) HASH_TYPES.fromProto(proto);
            }
        }
        throw new GeneralSecurityException("Unsupported hash: " + value);
    }
}
