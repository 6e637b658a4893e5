package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Decrypts with the keys whose output prefix the ciphertext starts with, then with the raw keys.
 */
public final class PrimitiveRouter implements WrappedPrimitive {
    private static final int PREFIX_SIZE = 5;

    public final Map<ByteSequence, List<KeyedPrimitive>> primitives;

    public PrimitiveRouter(Map<ByteSequence, List<KeyedPrimitive>> primitives) {
        this.primitives = primitives;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        throw new GeneralSecurityException("encryption needs the primary key, which this router does not hold");
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length > PREFIX_SIZE) {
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
        throw new GeneralSecurityException("decryption failed");
    }
}
