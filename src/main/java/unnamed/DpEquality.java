package unnamed;

/** Compares dp values. */
public final class DpEquality {
    private DpEquality() {
    }

    /** Whether the two dp values are the same. */
    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
