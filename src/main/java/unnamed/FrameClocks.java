package unnamed;

import android.view.Choreographer;

/**
 * The display's frame clock: withFrame runs a block on the next frame, with the frame time in
 * nanoseconds, and resumes the waiting coroutine with its result.
 */
public final class FrameClocks {
    private static final FrameClocks DISPLAY = new FrameClocks();

    private FrameClocks() {
    }

    /** The clock for a context that holds none of its own: the display's. */
    public static FrameClocks forContext(CoroutineContextElement context) {
        return DISPLAY;
    }

    public Object withFrame(Invokable block, Continuation2 continuation) {
        Choreographer.getInstance().postFrameCallback(frameTimeNanos -> {
            Object result;
            try {
                result = block.invoke(frameTimeNanos);
            } catch (Throwable e) {
                result = new Failure(e);
            }
            continuation.resumeWith(result);
        });
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
