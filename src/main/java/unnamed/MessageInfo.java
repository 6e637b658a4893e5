package unnamed;

/**
 * Message info of a lite message type.
 */
public class MessageInfo extends MessageLayout {
    public MessageInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
