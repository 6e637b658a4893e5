/*
 * Exception handler keyed by a SignInHandler, whose handleException discards every exception it
 * receives.
 */
package unnamed;

public final class SilentExceptionHandler extends BaseExceptionHandler implements ExceptionHandler {
    @Override
    public final void handleException(CoroutineContextElement context, Throwable exception) {
    }

    public SilentExceptionHandler(SignInHandler key) {
        super(key);
    }
}
