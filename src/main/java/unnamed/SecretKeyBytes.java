package unnamed;

/**
 * Secret key bytes; b() returns a copy.
 */
public final class SecretKeyBytes {
    private final byte[] bytes;

    public SecretKeyBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] b() {
        return bytes.clone();
    }
}
