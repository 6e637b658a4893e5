/*
 * Reads a serialized AES-CMAC key format and turns its key size, tag size and output prefix into
 * CMAC parameters.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Parses AES-CMAC parameters from an AES-CMAC key format.
 */
public final class FallbackParametersParser {

    private FallbackParametersParser() {
    }

    public static KeyFormat2 parse(LocationState serialization) throws GeneralSecurityException {
        try {
            // The serialization's value bytes are parsed as an AesCmacKeyFormat proto; the tag
            // size sits in its nested params.
            com.google.crypto.tink.proto.AesCmacKeyFormat format = com.google.crypto.tink.proto.AesCmacKeyFormat.parseFrom(serialization.value.toByteArray());
            return new CmacParameters(format.getKeySize(), format.getParams().getTagSize(), XChaCha20Variant.forPrefix(serialization.outputPrefix));
        } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
            // A malformed proto surfaces as a GeneralSecurityException that keeps the parse error
            // as its cause.
            throw new GeneralSecurityException("Parsing AesCmacParameters failed", e);
        }
    }
}
