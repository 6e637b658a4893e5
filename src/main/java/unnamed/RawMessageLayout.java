package unnamed;

/**
 * Message info of a lite message type.
 */
public final class RawMessageLayout extends MessageLayout {
    public RawMessageLayout(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
