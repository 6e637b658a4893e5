/*
 * Routes AEAD calls across keys grouped by output prefix. Encryption finds the primary key's entry
 * by key id and puts that group's prefix before the body; decryption looks up candidates by the
 * ciphertext's first five bytes, tries each in list order, then tries the keys grouped under the
 * empty prefix.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Encrypts with the primary key, its output prefix first; decrypts with the keys whose output
 * prefix the ciphertext starts with, then with the raw keys.
 */
public final class PrimitiveRouter implements WrappedPrimitive {
    /**
     * Prefixed lookup runs only for ciphertexts longer than this many bytes.
     */
    private static final int PREFIX_SIZE = 5;

    public final Map<ByteSequence, List<KeyedPrimitive>> primitives;

    public final KeyEntry primary;

    public PrimitiveRouter(Map<ByteSequence, List<KeyedPrimitive>> primitives, KeyEntry primary) {
        this.primitives = primitives;
        this.primary = primary;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        for (Map.Entry<ByteSequence, List<KeyedPrimitive>> entry : primitives.entrySet()) {
            for (KeyedPrimitive candidate : entry.getValue()) {
                // Every prefix group is scanned, and the first primitive whose keyId equals the
                // primary's is used; if none matches, the exception below is thrown.
                if (candidate.keyId == primary.keyId) {
                    byte[] prefix = entry.getKey().toByteArray();
                    byte[] body = candidate.primitive.encrypt(plaintext, associatedData);
                    // Example: a 5-byte prefix and a 28-byte body give 33 bytes, the prefix at 0
                    // to 4 and the body at 5 to 32.
                    byte[] out = Arrays.copyOf(prefix, prefix.length + body.length);
                    System.arraycopy(body, 0, out, prefix.length, body.length);
                    return out;
                }
            }
        }
        throw new GeneralSecurityException("keyset doesn't contain a valid primary key");
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length > PREFIX_SIZE) {
            // The whole ciphertext, prefix included, goes to each candidate, not just the part
            // after the prefix.
            List<KeyedPrimitive> candidates = primitives.get(new ByteSequence(Arrays.copyOf(ciphertext, PREFIX_SIZE)));
            if (candidates != null) {
                for (KeyedPrimitive candidate : candidates) {
                    try {
                        return candidate.primitive.decrypt(ciphertext, associatedData);
                    } catch (GeneralSecurityException e) {
                        // Another key with the same prefix may fit.
                    }
                }
            }
        }
        // The raw keys are tried even after the prefixed ones fail, since a raw ciphertext can
        // begin with bytes that equal some prefix.
        List<KeyedPrimitive> raw = primitives.get(ByteSequence.EMPTY);
        if (raw != null) {
            for (KeyedPrimitive candidate : raw) {
                try {
                    return candidate.primitive.decrypt(ciphertext, associatedData);
                } catch (GeneralSecurityException e) {
                    // Try the next raw key.
                }
            }
        }
        // The failures of the single candidates are dropped; only this one error reaches the
        // caller.
        throw new GeneralSecurityException("decryption failed");
    }
}
