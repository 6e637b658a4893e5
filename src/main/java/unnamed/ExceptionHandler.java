/*
 * Context element that handles an exception raised within a given coroutine context.
 */
package unnamed;

public interface ExceptionHandler extends ContextElement
{
    void handleException(CoroutineContextElement context, Throwable exception) throws Throwable;
}
