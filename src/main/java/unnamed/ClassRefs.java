package unnamed;

/**
 * Makes ModelClassRef keys for classes.
 */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static ModelClassRef of(Class<?> javaClass) {
        return new ModelClassRef(javaClass);
    }
}
