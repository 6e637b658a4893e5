/*
 * Static factory where each get builds a new ClassReference, which equals any other reference to
 * the same class.
 */
package unnamed;

/**
 * Makes class references.
 */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static ClassReference get(Class jClass) {
        return new ClassReference(jClass);
    }
}
