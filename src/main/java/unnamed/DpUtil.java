/*
 * Static helpers that treat dp values as floats.
 */
package unnamed;

/**
 * Dp values: equality, ordering and their text ("4.0.dp").
 */
public final class DpUtil {
    private DpUtil() {
    }

    public static boolean areEqual(float first, float second) {
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(first, second) == 0;
    }

    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }

    public static String format(float value) {
        // NaN stands for an unspecified value; otherwise 4f gives "4.0.dp".
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
