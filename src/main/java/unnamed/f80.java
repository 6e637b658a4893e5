package unnamed;

/**
 * A class reference (Kotlin's KClass): b() is its qualified name, null for local and anonymous
 * classes.
 */
public final class f80 {
    public final Class cls;

    public f80(Class cls) {
        this.cls = cls;
    }

    public final String b() {
        return this.cls.getCanonicalName();
    }
}
