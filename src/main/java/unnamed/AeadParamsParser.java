/*
 * Turns a serialized key format into AesGcmParams: the protobuf bytes give the key size and the
 * output prefix gives the variant.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Parses AES-GCM parameters from an AES-GCM key format.
 */
public final class AeadParamsParser {

    private AeadParamsParser() {
    }

    public static KeyFormat2 parse(LocationState serialization) throws GeneralSecurityException {
        try {
            com.google.crypto.tink.proto.AesGcmKeyFormat format = com.google.crypto.tink.proto.AesGcmKeyFormat.parseFrom(serialization.value.toByteArray());
            return new AesGcmParams(format.getKeySize(), XChaCha20Variant.forPrefix(serialization.outputPrefix));
        } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
            // Malformed bytes come out as GeneralSecurityException with the cause kept, so callers
            // handle one exception type.
            throw new GeneralSecurityException("Parsing AesGcmParameters failed", e);
        }
    }
}
