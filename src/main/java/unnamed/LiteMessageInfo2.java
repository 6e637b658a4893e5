package unnamed;

/**
 * Shrunk message info of a lite message: default instance, field info and objects.
 */
public final class LiteMessageInfo2 extends MessageInfo {
    public LiteMessageInfo2(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
