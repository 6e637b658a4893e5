/*
 * Turns AES-GCM-SIV parameters into a LocationState of the AES-GCM-SIV key type URL, the variant's
 * output prefix and the encoded key format.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Serialization of AES-GCM-SIV parameters as an AES-GCM-SIV key format.
 */
public final class AesGcmSivParamsFormat {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.AesGcmSivKey";

    private AesGcmSivParamsFormat() {
    }

    public static LocationState serialize(AesGcmSivParams parameters) throws GeneralSecurityException {
        // Only the key size is encoded; the variant goes in as the prefix.
        byte[] format = com.google.crypto.tink.proto.AesGcmSivKeyFormat.newBuilder().setKeySize(parameters.keySize).build().toByteArray();
        return LocationState.create(TYPE_URL, OutputPrefix.forVariant(parameters.variant), new ByteStringValue(format));
    }
}
