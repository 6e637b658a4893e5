package unnamed;

/**
 * Runs a dispatcher's dispatch, reporting an exception thrown by the dispatcher itself.
 */
public final class DispatchHelper {
    private DispatchHelper() {
    }

    public static void dispatchSafely(CoroutineDispatcherBase dispatcher, CoroutineContextElement context, Runnable block) {
        try {
            dispatcher.dispatchTask(context, block);
        } catch (Throwable e) {
            throw new IllegalStateException("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, e);
        }
    }
}
