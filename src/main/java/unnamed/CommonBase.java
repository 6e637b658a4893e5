package unnamed;

/**
 * Base of the ChaCha20 ciphers: the 32-byte key. Also maps a composable's changed flags.
 */
public abstract class CommonBase {
    public final byte[] key;

    protected CommonBase(byte[] key) {
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        this.key = key.clone();
    }

    /** Moves each "changed" bit of the three-bit groups to the "same" position for a child call. */
    public static int mapFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~(lowBits | highBits)) | lowBits | (highBits >> 1) | ((lowBits << 1) & highBits);
    }
}
