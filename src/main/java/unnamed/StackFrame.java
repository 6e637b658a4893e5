package unnamed;

/**
 * A coroutine frame on the suspended call stack; getCallerFrame is the frame that called it (null
 * at the bottom).
 */
public interface StackFrame {
    StackFrame getCallerFrame();
}
