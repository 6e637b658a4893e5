package unnamed;

import java.util.Arrays;

/**
 * Fills an array with one value.
 */
public final class ArrayFiller {
    private ArrayFiller() {
    }

    public static void fill(Object[] array, Object value) {
        Arrays.fill(array, value);
    }
}
