package unnamed;

/**
 * Shrunk message info of a lite message: default instance, field info and objects.
 */
public final class gq5 extends MessageInfo {
    public gq5(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
