/*
 * Turns a serialized HMAC key format into HmacParameters. It checks the type URL, decodes the
 * protobuf bytes, maps the output prefix to a variant, and carries over the key size, tag size and
 * hash type. A wrong type URL and undecodable bytes both surface as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Parses HMAC parameters from an HMAC key format.
 */
public final class ParametersParser {

    private ParametersParser() {
    }

    public static KeyFormat2 parse(LocationState serialization) throws GeneralSecurityException {
        // The type URL is checked before any decoding, so bytes of another key type are never
        // parsed as an HMAC format.
        if (!HmacProtoSerialization.TYPE_URL.equals(serialization.typeUrl)) {
            throw new GeneralSecurityException("Wrong type URL in call to HmacProtoSerialization.parseParameters: " + serialization.typeUrl);
        }
        try {
            com.google.crypto.tink.proto.HmacKeyFormat format = com.google.crypto.tink.proto.HmacKeyFormat.parseFrom(serialization.value.toByteArray());
            // Only TINK and NO_PREFIX keep their own variant; every other prefix ends as CRUNCHY.
            Variant variant = XChaCha20Variant.forPrefix(serialization.outputPrefix) == XChaCha20Variant.TINK ? Variant.TINK
                    : XChaCha20Variant.forPrefix(serialization.outputPrefix) == XChaCha20Variant.NO_PREFIX ? Variant.NO_PREFIX : Variant.CRUNCHY;
            return new HmacParameters(format.getKeySize(), format.getParams().getTagSize(),
                    HmacProtoSerialization.hashTypeOf(format.getParams().getHash()), variant);
        } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
            // The protobuf error is kept as the cause.
            throw new GeneralSecurityException("Parsing HmacParameters failed", e);
        }
    }
}
