package unnamed;

/**
 * Message info of a lite message type.
 */
public final class SchemaInfo extends MessageLayout {
    public SchemaInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
