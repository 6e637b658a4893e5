package unnamed;

/**
 * Message info of a lite message type.
 */
public final class RawMessageInfo2 extends MessageLayout {
    public RawMessageInfo2(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
