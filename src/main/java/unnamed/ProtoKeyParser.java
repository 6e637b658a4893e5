/*
 * Turns a proto key serialization into an AES-CMAC key: it checks the type URL, parses the key
 * message, accepts only version 0, and builds parameters from the key length, the tag size and the
 * output prefix.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Parses AES-CMAC keys from their proto serialization.
 */
public final class ProtoKeyParser {

    private ProtoKeyParser() {
    }

    public static Key parseKey(ProtoKeySerialization serialization) throws GeneralSecurityException {
        if (!"type.googleapis.com/google.crypto.tink.AesCmacKey".equals(serialization.typeUrl)) {
            throw new GeneralSecurityException("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
        }
        try {
            com.google.crypto.tink.proto.AesCmacKey proto = com.google.crypto.tink.proto.AesCmacKey.parseFrom(serialization.value.toByteArray());
            // Any version other than 0 is rejected before the key material is read.
            if (proto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // The key size is the length of the key bytes, so a 32-byte key value gives parameters
            // of size 32.
            CmacParameters parameters = new CmacParameters(proto.getKeyValue().size(), proto.getParams().getTagSize(),
                    AesCmacProtoSerialization.b(serialization.outputPrefixType));
            return new CmacKeyHolder(parameters, new ByteArrayValue(SecretBytes.copyFrom(proto.getKeyValue().toByteArray())),
                    SecretValue.INSTANCE, serialization.idRequirement);
        } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
            // Malformed key bytes surface as a GeneralSecurityException, with the parse error kept
            // as its cause.
            throw new GeneralSecurityException("Parsing AesCmacKey failed", e);
        }
    }
}
