package unnamed;

/**
 * Message info of a lite message type.
 */
public final class RawMessageInfo4 extends MessageLayout {
    public RawMessageInfo4(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
