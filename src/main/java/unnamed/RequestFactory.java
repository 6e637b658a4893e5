package unnamed;

/**
 * Builds the adapter for one request type and its options.
 */
public interface RequestFactory {

    /** The adapter for type, or null when this factory does not handle it. */
    default JsonAdapter create(JsonContext context, TypeKey type) {
        return null;
    }

}
