package unnamed;

/**
 * Message info: a message type's default instance, its encoded info and the objects it names.
 * The first characters of info hold the flags (bit 0 proto2, bit 2 editions, bit 1 message
 * set).
 */
public class MessageLayout {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageLayout(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        int value = 0;
        int shift = 0;
        for (int i = 0; i < info.length(); i++) {
            char c = info.charAt(i);
            if (c < 0xD800) {
                value |= c << shift;
                break;
            }
            value |= (c & 0x1FFF) << shift;
            shift += 13;
        }
        this.flags = value;
    }

    /** 1 for proto2, 3 for editions, else 2 (proto3). */
    public int getSyntax() {
        if ((flags & 1) != 0) {
            return 1;
        }
        return (flags & 4) == 4 ? 3 : 2;
    }
}
