package unnamed;

/**
 * Message info of a lite message type.
 */
public final class qh6 extends MessageLayout {
    public qh6(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
