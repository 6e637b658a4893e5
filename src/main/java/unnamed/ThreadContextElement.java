package unnamed;

/**
 * Context element that installs thread state while its coroutine runs and restores the old
 * state afterwards.
 */
public interface ThreadContextElement extends ContextEntry {
    Object updateThreadContext(CoroutineContextElement context);

    void restoreThreadContext(CoroutineContextElement context, Object oldState);
}
