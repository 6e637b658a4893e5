package unnamed;

/**
 * Message info of a lite message type.
 */
public final class ProtoRecordMessageInfo extends MessageLayout {
    public ProtoRecordMessageInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
