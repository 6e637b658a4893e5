package unnamed;

/**
 * A stack frame where the search for an undispatched coroutine stops (a scope boundary).
 */
public interface StackFrameBoundary extends StackFrame {
}
