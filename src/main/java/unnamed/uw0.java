package unnamed;

/** Compares dp values. */
public final class uw0 {
    private uw0() {
    }

    /** Whether the two dp values are the same. */
    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
