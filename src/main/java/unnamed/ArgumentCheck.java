package unnamed;

/**
 * Throws IllegalArgumentException when a condition on an argument does not hold.
 */
public final class ArgumentCheck {

    private ArgumentCheck() {
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
