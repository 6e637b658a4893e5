package unnamed;

/**
 * Message info of a lite message type.
 */
public final class LiteMessageLayout extends MessageLayout {
    public LiteMessageLayout(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
