/*
 * Turns a serialized key format into AesGcmSivParams. The key size comes from the parsed protobuf
 * and the variant from the serialization's output prefix.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Parses AES-GCM-SIV parameters from an AES-GCM-SIV key format.
 */
public final class SignatureParamsParser {

    private SignatureParamsParser() {
    }

    public static KeyFormat2 parse(LocationState serialization) throws GeneralSecurityException {
        try {
            com.google.crypto.tink.proto.AesGcmSivKeyFormat format = com.google.crypto.tink.proto.AesGcmSivKeyFormat.parseFrom(serialization.value.toByteArray());
            return new AesGcmSivParams(format.getKeySize(), XChaCha20Variant.forPrefix(serialization.outputPrefix));
        } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing AesGcmSivParameters failed", e);
        }
    }
}
