/*
 * Continuation base whose context is always EmptyContext. The constructor fails for a non-null
 * continuation with any other context, and a null continuation skips the check.
 */
package unnamed;

public abstract class RestrictedCoroutine extends ContinuationBase {
    public RestrictedCoroutine(Continuation2 continuation2) {
        super(continuation2);
        if (continuation2 != null) {
            if (continuation2.getContext() != EmptyContext.INSTANCE) {
                Errors.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
                throw null;
            }
            return;
        }
    }

    @Override
    public final CoroutineContextElement getContext() {
        return EmptyContext.INSTANCE;
    }
}
