/*
 * Exception holding a message and an int, both passed to ErrorCodeExceptionBase.
 */
package unnamed;

public final class ErrorCodeException extends ErrorCodeExceptionBase {
    public ErrorCodeException(String str, int i) {
        super(str, i);
    }
}
