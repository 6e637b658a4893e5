package unnamed;

/**
 * Value types named in message infos.
 */
public final class FieldTypes {
    public static final Class INT_TYPE = Integer.class;
    public static final Class OBJECT_TYPE = Object.class;

    private FieldTypes() {
    }
}
