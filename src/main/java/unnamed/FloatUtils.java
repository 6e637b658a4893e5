package unnamed;

/**
 * Float equality that treats NaN as equal to itself.
 */
public final class FloatUtils {
    private FloatUtils() {
    }

    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
