/*
 * Turns a proto-serialized HMAC key into a key object. The type URL and version are checked, the
 * parameters come from the proto and the prefix type, and the output prefix comes from the
 * serialization's id.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Parses HMAC keys from their proto serialization.
 */
public final class KeyParsingRoutines {

    private KeyParsingRoutines() {
    }

    public static Key parseKey(ProtoKeySerialization serialization) throws GeneralSecurityException {
        // The check comes before parsing, so bytes that belong to another key type are never
        // decoded as HMAC.
        if (!HmacProtoSerialization.TYPE_URL.equals(serialization.typeUrl)) {
            throw new GeneralSecurityException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        try {
            com.google.crypto.tink.proto.HmacKey proto = com.google.crypto.tink.proto.HmacKey.parseFrom(serialization.value.toByteArray());
            // Any version other than 0 is rejected.
            if (proto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            Variant variant = AesSivVariants.fromOutputPrefixType(serialization.outputPrefixType);
            // The key size comes from the actual key bytes, so a 32-byte key value gives keySize
            // 32 whatever the parameters say.
            HmacParameters parameters = new HmacParameters(proto.getKeyValue().size(), proto.getParams().getTagSize(),
                    HmacProtoSerialization.hashTypeOf(proto.getParams().getHash()), variant);
            // The key bytes are copied into a SecretBytes.
            return new HmacKey(parameters, SecretBytes.copyFrom(proto.getKeyValue().toByteArray()),
                    Key.outputPrefixFor(serialization.outputPrefixType, serialization.idRequirement), serialization.idRequirement);
        } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
            // Protobuf decode errors are wrapped, so callers only have to catch
            // GeneralSecurityException.
            throw new GeneralSecurityException("Parsing HmacKey failed", e);
        }
    }
}
