package unnamed;

/**
 * Makes class references (Kotlin's reflection factory, held in a).
 */
public final class ReflectionFactory {
    public static final ReflectionFactory a = new ReflectionFactory();

    public static KotlinClassReference a(Class cls) {
        return new KotlinClassReference(cls);
    }
}
