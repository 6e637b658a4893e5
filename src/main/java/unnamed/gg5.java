package unnamed;

/**
 * Secret key bytes; b() returns a copy.
 */
public final class gg5 {
    private final byte[] bytes;

    public gg5(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] b() {
        return bytes.clone();
    }
}
