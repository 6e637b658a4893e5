/*
 * A ChaCha20-Poly1305 key whose constructor rejects any key length other than 32 bytes and keeps
 * its own copy of the bytes. The id requirement goes to CryptoKey, and getConfig returns the
 * parameters.
 */
package unnamed;

/**
 * A ChaCha20-Poly1305 key: parameters, the 32 key bytes and the id requirement.
 */
public final class ChaChaPolyKey extends CryptoKey {
    public final ChaChaPolyParameters parameters;
    public final byte[] keyBytes;

    public ChaChaPolyKey(ChaChaPolyParameters parameters, byte[] keyBytes, Integer idRequirement) {
        super(idRequirement);
        if (keyBytes.length != 32) {
            throw new IllegalArgumentException("ChaCha20Poly1305 key must be 32 bytes");
        }
        this.parameters = parameters;
        this.keyBytes = keyBytes.clone();
    }

    @Override
    public KeyFormat2 getConfig() {
        return parameters;
    }
}
