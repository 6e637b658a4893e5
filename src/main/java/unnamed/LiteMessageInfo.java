package unnamed;

/**
 * Message info of a lite message type.
 */
public final class LiteMessageInfo extends MessageLayout {
    public LiteMessageInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
