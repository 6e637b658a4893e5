package unnamed;

import java.security.SecureRandom;

/**
 * Random byte helpers.
 */
public abstract class RandomBytes {

    /**
     * Holds the SecureRandom used by {@link #randomBytes(int)}.
     */
    public static final ConstantPool secureRandomHolder = new ConstantPool(8);

    /**
     * Returns a new array filled with cryptographically random bytes.
     */
    public static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        ((SecureRandom) secureRandomHolder.get()).nextBytes(bytes);
        return bytes;
    }
}
