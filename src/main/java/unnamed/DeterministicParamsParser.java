/*
 * Turns a serialized AES-SIV key format into SivParams, taking the key size from the protobuf
 * message and the variant from the serialization's output prefix.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Parses AES-SIV parameters from an AES-SIV key format.
 */
public final class DeterministicParamsParser {

    /**
     * Only static use is meant, so no instances are made.
     */
    private DeterministicParamsParser() {
    }

    public static KeyFormat2 parse(LocationState serialization) throws GeneralSecurityException {
        try {
            com.google.crypto.tink.proto.AesSivKeyFormat format = com.google.crypto.tink.proto.AesSivKeyFormat.parseFrom(serialization.value.toByteArray());
            return new SivParams(format.getKeySize(), XChaCha20Variant.forPrefix(serialization.outputPrefix));
        } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
            // Protobuf parse errors are rethrown as GeneralSecurityException, so callers handle a
            // single checked type and keep the cause.
            throw new GeneralSecurityException("Parsing AesSivParameters failed", e);
        }
    }
}
