/*
 * Turns AES-GCM parameters into a LocationState of the AES-GCM key type URL, the variant's output
 * prefix and the encoded key format.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Serialization of AES-GCM parameters as an AES-GCM key format.
 */
public final class AesGcmParamsFormat {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.AesGcmKey";

    private AesGcmParamsFormat() {
    }

    public static LocationState serialize(AesGcmParams parameters) throws GeneralSecurityException {
        // Only the key size is encoded; the variant goes in as the prefix.
        byte[] format = com.google.crypto.tink.proto.AesGcmKeyFormat.newBuilder().setKeySize(parameters.keySize).build().toByteArray();
        return LocationState.create(TYPE_URL, OutputPrefix.forVariant(parameters.variant), new ByteStringValue(format));
    }
}
