package unnamed;

/**
 * Touched by the protobuf writers to load this class: an empty key.
 */
public final class SecurityConstants {
    public static final byte[] KEY_BYTES = new byte[0];

    private SecurityConstants() {
    }
}
