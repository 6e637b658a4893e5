package unnamed;

public interface ExceptionHandler extends ContextElement
{
    /**
     * Receives the context the failure happened in, and may itself throw.
     */
    void handleException(ExecutionContext context, Throwable exception) throws Throwable;
}
