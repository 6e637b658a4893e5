package unnamed;

/**
 * Makes class references (Kotlin's reflection factory, held in a).
 */
public final class nb3 {
    public static final nb3 a = new nb3();

    public static f80 a(Class cls) {
        return new f80(cls);
    }
}
