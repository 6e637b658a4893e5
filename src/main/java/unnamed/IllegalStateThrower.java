/*
 * Throws an IllegalStateException carrying the given message; b never returns normally.
 */
package unnamed;

/** Reports failed checks. */
public final class IllegalStateThrower {
    private IllegalStateThrower() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
