package unnamed;

/**
 * A view-model class, with the qualified name view-model keys are built from.
 */
public final class ModelType {
    public final Class<?> javaClass;

    public ModelType(Class<?> javaClass) {
        this.javaClass = javaClass;
    }

    /** The canonical name, or null for local and anonymous classes. */
    public String getQualifiedName() {
        return javaClass.getCanonicalName();
    }
}
