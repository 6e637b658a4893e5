package unnamed;

/**
 * A view-model class as a lookup key names it.
 */
public final class ModelClassRef {
    public final Class<?> javaClass;

    public ModelClassRef(Class<?> javaClass) {
        this.javaClass = javaClass;
    }

    /** The canonical name, or null for local and anonymous classes. */
    public final String getQualifiedName() {
        return javaClass.getCanonicalName();
    }
}
