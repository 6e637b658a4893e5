/*
 * Mutable HMAC parameters, set through static setters z and y on a message made by w's lazy
 * builder. hash stays null until y sets it.
 */
package unnamed;

/**
 * The HMAC parameters message: tag size and hash.
 */
public final class HmacParamsMessage {
    public int tagSize;
    public HmacHashFunction hash;

    public static LazyMessageBuilder w() {
        return new LazyMessageBuilder(HmacParamsMessage::new);
    }

    public static void z(HmacParamsMessage message, int tagSize) {
        message.tagSize = tagSize;
    }

    public static void y(HmacParamsMessage message, HmacHashFunction hash) {
        message.hash = hash;
    }
}
