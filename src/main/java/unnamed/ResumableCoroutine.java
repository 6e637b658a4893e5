package unnamed;

/**
 * A coroutine started undispatched: it keeps the context (and thread state) to restore when it
 * resumes.
 */
public interface ResumableCoroutine extends StackFrame {
    void saveContext(CoroutineContextElement context, Object threadState);
}
