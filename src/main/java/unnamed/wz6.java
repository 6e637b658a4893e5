package unnamed;

/**
 * Message info of a lite message type.
 */
public final class wz6 extends MessageLayout {
    public wz6(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
