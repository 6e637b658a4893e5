package unnamed;

/**
 * Base of the ChaCha20-Poly1305 engines: decodeChunk makes the ChaCha20 cipher for a key and an
 * initial counter.
 */
public abstract class ChaCha20Poly1305Base {
    public abstract CommonBase decodeChunk(byte[] key, int initialCounter);
}
