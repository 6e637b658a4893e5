package unnamed;

/**
 * Message info of a lite message type.
 */
public final class MessageSchemaInfo extends MessageLayout {
    public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
