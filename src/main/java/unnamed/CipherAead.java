package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * An AEAD over a served implementation or a remote AEAD, with the key's output prefix before
 * each ciphertext. Kind 1 is ChaCha20-Poly1305, 2 XChaCha20-Poly1305, 4 AES-EAX, else AES-GCM.
 */
public final class CipherAead implements WrappedPrimitive {
    private final com.google.crypto.tink.Aead aead;
    public final byte[] outputPrefix;
    public final Origin origin;

    /** An AES-GCM-SIV key of a session, whose origin says where the key came from. */
    public CipherAead(byte[] key, Origin origin) throws GeneralSecurityException {
        this.aead = new com.google.crypto.tink.aead.subtle.AesGcmSiv(key);
        this.outputPrefix = new byte[0];
        this.origin = origin;
    }

    public CipherAead(int kind, byte[] key, byte[] outputPrefix) throws GeneralSecurityException {
        switch (kind) {
            case 1:
                this.aead = new com.google.crypto.tink.subtle.ChaCha20Poly1305(key);
                break;
            case 2:
                this.aead = new com.google.crypto.tink.subtle.XChaCha20Poly1305(key);
                break;
            case 4:
                this.aead = new com.google.crypto.tink.subtle.AesEaxJce(key, 16);
                break;
            default:
                this.aead = new com.google.crypto.tink.subtle.AesGcmJce(key);
                break;
        }
        this.outputPrefix = outputPrefix.clone();
        this.origin = null;
    }

    public CipherAead(RemoteAead remote, byte[] outputPrefix) {
        this.aead = remote;
        this.outputPrefix = outputPrefix.clone();
        this.origin = null;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] ciphertext = aead.encrypt(plaintext, associatedData);
        byte[] out = Arrays.copyOf(outputPrefix, outputPrefix.length + ciphertext.length);
        System.arraycopy(ciphertext, 0, out, outputPrefix.length, ciphertext.length);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (!ByteArrayUtils.startsWith(outputPrefix, ciphertext)) {
            throw new GeneralSecurityException("Decryption failed (OutputPrefix mismatch).");
        }
        return aead.decrypt(Arrays.copyOfRange(ciphertext, outputPrefix.length, ciphertext.length), associatedData);
    }
}
