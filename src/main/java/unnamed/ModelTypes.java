package unnamed;

/**
 * Gets the ModelType of a class.
 */
public final class ModelTypes {

    private ModelTypes() {
    }

    public static ModelType of(Class<?> javaClass) {
        return new ModelType(javaClass);
    }
}
