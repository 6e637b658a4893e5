package unnamed;

/**
 * Owner of a suspend function, re-entered with its state machine on resume.
 */
public interface SuspendFunctionOwner {
    Object a(Object argument, ResumeContinuation continuation);
}
