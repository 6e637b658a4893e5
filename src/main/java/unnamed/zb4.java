package unnamed;

/**
 * The "no value" result returned by the shrunk callbacks: {@code zb4.a} is its only instance.
 */
public final class zb4 {
    public static final zb4 a = new zb4();

    private zb4() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
