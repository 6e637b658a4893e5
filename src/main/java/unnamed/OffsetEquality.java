package unnamed;

/** Compares packed offsets. */
public final class OffsetEquality {
    private OffsetEquality() {
    }

    /** Whether the two packed offsets are the same. */
    public static boolean a(long a, long b) {
        return a == b;
    }
}
