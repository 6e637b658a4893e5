package unnamed;

/**
 * Dispatcher that needs no dispatch: a task given to it runs at once in the caller's thread.
 */
public final class UnconfinedDispatcher extends CoroutineDispatcherBase {
    @Override
    public void dispatchTask(CoroutineContextElement context, Runnable block) {
        block.run();
    }

    @Override
    public String toString() {
        return "Dispatchers.Unconfined";
    }
}
