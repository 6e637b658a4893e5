package unnamed;

/**
 * The HMAC parameters message: tag size and hash.
 */
public final class bb5 {
    public int tagSize;
    public b97 hash;

    public static cp5 w() {
        return new cp5(bb5::new);
    }

    public static void z(bb5 message, int tagSize) {
        message.tagSize = tagSize;
    }

    public static void y(bb5 message, b97 hash) {
        message.hash = hash;
    }
}
