/*
 * Creates ChaCha20-Poly1305 cipher objects from a raw key and aborts construction with an
 * exception when compatibility check 1 fails, which the message ties to FIPS mode. decodeChunk
 * returns a new ChaChaCipher for every mode and variant.
 */
package unnamed;

public final class ChaCha20Poly1305Engine extends ChaCha20Poly1305Base {
    public final int mode;

    public ChaCha20Poly1305Engine(byte[] key, int mode) {
        super();
        this.mode = mode;
        if (!PreferenceUtil.isCompatible(1)) {
            HpoaLogger.fail("Can not use ChaCha20Poly1305 in FIPS-mode.");
            throw null;
        }
        decodeChunk(key, 1);
        decodeChunk(key, 0);
    }

    @Override
    public final CommonBase decodeChunk(byte[] key, int variant) {
        switch (mode) {
            case 0:
                return new ChaChaCipher(key);
            default:
                return new ChaChaCipher(key);
        }
    }
}
