/*
 * Single shared dispatcher that hands every task on to Defaults2.defaultConfig.
 */
package unnamed;

public final class SingletonDispatcher extends CoroutineDispatcherBase {
    public static final SingletonDispatcher INSTANCE = new SingletonDispatcher();

    public static final DispatcherKey dispatcher = Defaults2.defaultConfig;

    @Override
    public final void dispatchTask(CoroutineContextElement CoroutineContextElement, Runnable Runnable) {
        // The getClass calls make a null argument throw NullPointerException before anything is
        // dispatched.
        CoroutineContextElement.getClass();
        Runnable.getClass();
        dispatcher.dispatch(CoroutineContextElement, Runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContextElement CoroutineContextElement) {
        CoroutineContextElement.getClass();
        dispatcher.getClass();
        // Always true, so every task goes through dispatchTask.
        return true;
    }
}
