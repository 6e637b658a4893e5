package unnamed;

/**
 * A class reference (Kotlin's KClass): b() is its qualified name, null for local and anonymous
 * classes.
 */
public final class KotlinClassReference {
    public final Class cls;

    public KotlinClassReference(Class cls) {
        this.cls = cls;
    }

    public final String b() {
        return this.cls.getCanonicalName();
    }
}
