package unnamed;

/** Compares packed offsets. */
public final class ty1 {
    private ty1() {
    }

    /** Whether the two packed offsets are the same. */
    public static boolean a(long a, long b) {
        return a == b;
    }
}
