package unnamed;

/**
 * Merged coroutine bodies, by kind: 11 starts the app's sessions (enables the lifecycle callbacks
 * and starts the first session); 13 asks for the credential provider's state, which this program
 * has no provider for, so the callback gets an error.
 */
public final class ProviderCoroutine implements SuspendBlock {
    public final Object first;
    public final Object second;
    public final Object continuation;
    public final int kind;

    public ProviderCoroutine(Object first, Object second, Object continuation, int kind) {
        this.first = first;
        this.second = second;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (kind == 11) {
            SessionLifecycleCallbacks callbacks = (SessionLifecycleCallbacks) second;
            callbacks.initiator.startNewSession();
            callbacks.enabled = true;
        } else {
            ((ResultCallback2) second).onError("No credential provider is available.");
        }
        return Unit.INSTANCE;
    }
}
