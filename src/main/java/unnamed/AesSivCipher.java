/*
 * Wraps the library's AES-SIV cipher so each ciphertext carries this key's output prefix. encrypt
 * puts the prefix before the deterministic ciphertext, and decrypt checks and strips that prefix
 * first.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Deterministic AES-SIV encryption with the key's output prefix before each ciphertext.
 */
public final class AesSivCipher implements WrappedPrimitive {
    private final com.google.crypto.tink.subtle.AesSiv siv;
    public final ByteSequence outputPrefix;

    public AesSivCipher(byte[] key, ByteSequence outputPrefix) throws GeneralSecurityException {
        this.siv = new com.google.crypto.tink.subtle.AesSiv(key);
        this.outputPrefix = outputPrefix;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Null associated data is treated as an empty array.
        byte[] ciphertext = siv.encryptDeterministically(plaintext, associatedData == null ? new byte[0] : associatedData);
        // copyOf pads the prefix with zeros to the full length, e.g. a 5-byte prefix and a 20-byte
        // ciphertext give 25 bytes with the ciphertext copied in from index 5.
        byte[] out = Arrays.copyOf(outputPrefix.bytes, outputPrefix.length() + ciphertext.length);
        System.arraycopy(ciphertext, 0, out, outputPrefix.length(), ciphertext.length);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // A prefix mismatch is rejected before the cipher runs.
        if (!ByteArrayUtils.startsWith(outputPrefix.bytes, ciphertext)) {
            throw new GeneralSecurityException("Decryption failed (OutputPrefix mismatch).");
        }
        // The same null-to-empty rule for associated data as in encrypt keeps the two sides
        // matching.
        return siv.decryptDeterministically(Arrays.copyOfRange(ciphertext, outputPrefix.length(), ciphertext.length),
                associatedData == null ? new byte[0] : associatedData);
    }
}
