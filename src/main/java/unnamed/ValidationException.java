/*
 * Unchecked exception that carries only a message, so methods need not declare it.
 */
package unnamed;

public final class ValidationException extends RuntimeException {
    public ValidationException(final String msg) {
        super(msg);
    }
}
