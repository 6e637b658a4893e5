/*
 * Wraps Tink's KmsEnvelopeAead, built from the template and the remote AEAD, and adapts its
 * associated-data handling.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Envelope encryption: each message gets a new data key of the template, sealed by the remote AEAD.
 */
public final class EnvelopeAead implements AeadCipher, WrappedPrimitive {
    /**
     * A shared zero-length array that stands in for absent associated data.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    private final com.google.crypto.tink.aead.KmsEnvelopeAead aead;

    public EnvelopeAead(KeyTemplateProto dekTemplate, RemoteAead remote) throws GeneralSecurityException {
        this.aead = new com.google.crypto.tink.aead.KmsEnvelopeAead(dekTemplate.template, remote);
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Null associated data is treated as empty, so encrypting with null and with new byte[0]
        // gives ciphertexts that decrypt the same way.
        return aead.encrypt(plaintext, associatedData == null ? EMPTY_BYTES : associatedData);
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Decryption must get associated data equivalent to what encryption got, and null counts
        // as empty here as well.
        return aead.decrypt(ciphertext, associatedData == null ? EMPTY_BYTES : associatedData);
    }
}
