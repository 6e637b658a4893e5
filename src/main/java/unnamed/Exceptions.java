package unnamed;

/**
 * Throws the exception of a failed null check.
 */
public final class Exceptions {
    private Exceptions() {
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }
}
