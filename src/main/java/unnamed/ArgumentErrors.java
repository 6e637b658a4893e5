/*
 * Throws IllegalArgumentException with the given message; throwIllegal never returns normally.
 */
package unnamed;

/**
 * Failures for bad arguments.
 */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void throwIllegal(String message) {
        throw new IllegalArgumentException(message);
    }
}
