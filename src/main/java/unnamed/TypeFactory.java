package unnamed;

/**
 * Makes new empty instances of one type.
 */
public interface TypeFactory {
    Object create();

    default Object construct() {
        return create();
    }
}
