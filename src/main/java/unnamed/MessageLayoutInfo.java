package unnamed;

/**
 * Message info of a lite message type.
 */
public final class MessageLayoutInfo extends MessageLayout {
    public MessageLayoutInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
