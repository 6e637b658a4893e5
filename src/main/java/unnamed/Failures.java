package unnamed;

import java.security.GeneralSecurityException;

/**
 * Throw helpers: fail(String) raises the GeneralSecurityException of an incomplete key
 * parameter builder (unchecked here, as the compiled callers expect); the others throw what their
 * names say.
 */
public final class Failures {
    private Failures() {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

    public static void fail(String message) {
        sneakyThrow(new GeneralSecurityException(message));
    }

    /** An element of a type that no class in the program implements. */
    public static void fail() {
        throw new ClassCastException();
    }

    public static void raise() {
        throw new IllegalArgumentException();
    }

    public static void unexpectedBranch() {
        throw new IllegalStateException("unreachable");
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
