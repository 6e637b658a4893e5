/*
 * Compares packed colours by their raw bits and prints them as text.
 */
package unnamed;

/**
 * Packed colours: equality and their text.
 */
public final class ColorUtils {
    public static final int classMarker = 0;

    private ColorUtils() {
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /**
     * Prints Color(first, second, third, alpha), reading each part with ColorLong; the colour
     * space of the value is not printed.
     */
    public static String format(long color) {
        return "Color(" + ColorLong.component1(color) + ", " + ColorLong.component2(color) + ", "
                + ColorLong.component3(color) + ", " + ColorLong.alpha(color) + ')';
    }
}
